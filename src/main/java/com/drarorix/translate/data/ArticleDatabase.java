/*
 * Reads rows of the celebrity_sayings table from an SQLite file bundled as the article.db asset.
 * openDatabase copies the asset into the app's database directory on first use and opens that
 * copy. getAllArticles opens it, maps each row to an ArticleEntity in id order, and closes the
 * cursor and the database before returning.
 */
package com.drarorix.translate.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drarorix.translate.App;
import com.drarorix.translate.entity.ArticleEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ArticleDatabase {

    public static List<ArticleEntity> getAllArticles() {
        List<ArticleEntity> articles = new ArrayList<>();
        ArticleDatabase dbHelper = new ArticleDatabase();
        //连接数据库
        SQLiteDatabase db = dbHelper.openDatabase(App.getAppContext());
        //执行SQL语句查询数据库数据
        String sql = "select * from celebrity_sayings order by id asc";
        Cursor cursor = db.rawQuery(sql, null);
        //判断是否查询到数据库数据
        if (cursor.moveToFirst()) {
            do {
                ArticleEntity entity = new ArticleEntity();
                fillArticle(cursor, entity);
                articles.add(entity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return articles;
    }


    private static void fillArticle(Cursor cursor, ArticleEntity entity) {
        // Columns are looked up by name, so their order in the table does not matter.
        entity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        entity.setArticle(cursor.getString(cursor.getColumnIndex("article")));
    }

    /**
     * 把assets中的一个数据库文件article.db，放入到Android应用程序的默认数据库目录中
     */
    public SQLiteDatabase openDatabase(Context context) {
        //数据库存放的路径（Android默认存放数据库的路径）
        String pathStr = context.getDatabasePath("article.db").getParent();
        // Resolves to the same file as getDatabasePath("article.db"): its parent directory plus
        // the file name.
        String path = pathStr + "/article" + ".db";
        File pathFile = new File(pathStr);
        File file = new File(path);
        //判断数据库文件是否存在
        if (file.exists()) {
            Log.i("test", "存在数据库");
            //存在则可以直接使用
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            //不存在先创建文件夹
            Log.i("test", "pathStr=" + pathFile);
            // Only the last directory level is created; false also comes back when the directory
            // already exists, and the result is only logged.
            boolean isFileCreateSuccess = pathFile.mkdir();
            if (isFileCreateSuccess) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            try {
                //得到数据库的输入流
                InputStream is = context.getAssets().open("article.db");
                Log.i("test", is + "");
                //用输出流写到刚才创建的文件中
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null when the asset cannot be read or written. A partial copy is deleted
                // so the next call copies again.
                file.delete();
                return null;
            }
            // The recursive call now finds the copied file and takes the first branch, so it
            // recurses at most once.
            return openDatabase(context);
        }
    }
}
