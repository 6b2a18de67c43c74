/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): the base activity that
 * BaseActivity extends. It adds nothing to AppCompatActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
