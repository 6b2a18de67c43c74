package com.drarorix.translate.entity;

/**
 * 服务器配置
 */
public class ApiConfig {

    /**
     * BASE_URL
     */
    public static final String baseUrl = "http://203.0.113.10/m/";

    /**
     * 登录
     */
    public static final String login = "api/dologin";

    /**
     * 注册
     */
    public static final String register = "api/doRegister";

    /**
     * 修改密码
     */
    public static final String modifyPw = "api/updatePsw";

    /**
     * 根据服务器的key，获取服务器对应的配置信息
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";

    /**
     * 根据key获取相应的VIP价格
     **/
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    /*
     * 修改VIP信息
     */
    public static final String modifyVip = "api/updateVip";
}
