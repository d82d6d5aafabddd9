package com.galneza.sdk;

import android.content.Context;

import com.galneza.config.AppConfig;
import com.galneza.config.WebApi;
import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;
import com.galneza.utils.DeviceInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.UUID;

public class SiJiuSDK {

    /**
     * 通讯管理器唯一实例
     */
    private static SiJiuSDK instance;
    /**
     * 打印日志TAG
     */
    public static String LOGTAG = "SiJiuSDK";

    private static int DEVICE = 2;

    DeviceInfo deviceInfo;

    private SiJiuSDK() {
    }

    /**
     * 根据单例模式获取通讯管理器实例
     *
     * @return 通讯管理器唯一实例
     */
    public static SiJiuSDK get() {
        if (instance == null) {
            instance = new SiJiuSDK();
        }
        return instance;
    }

    /**
     * 注册账号
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param serverId        服务器id
     * @param userName        用户名
     * @param password        密码
     * @param ver             版本号
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startRegister(Context context, int appId, String appKey, String serverId, String userName,
                                      String password, String ver, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("userName", "" + userName);
        params.put("password", "" + password);

        params.put("ver", "" + ver);
        params.put("serverId", "" + serverId);
        params.put("device", "" + DEVICE);
        params.put("udid", "" + deviceInfo.getUuid());
        params.put("imeiId", "" + deviceInfo.getImei());
        params.put("systemId", "" + deviceInfo.getSystemId());
        params.put("serialId", "" + deviceInfo.getSerialId());
        params.put("mobile", "" + deviceInfo.getNativePhoneNumber());
        params.put("systemInfo", "" + deviceInfo.getSystemInfo());
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/Register", apiRequestListener,
                params, appKey);
    }

    public ApiAsyncTask startPhoneRegister(Context context, int appId, String appKey, String serverId, String userName,
                                           String password, String ver, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("mobile", "" + userName);
        params.put("code", "" + password);
        params.put("password", "" + password);
        params.put("ver", "" + ver);
        params.put("serverId", "" + serverId);
        params.put("device", "" + DEVICE);
        params.put("udid", "" + deviceInfo.getUuid());
        params.put("imeiId", "" + deviceInfo.getImei());
        params.put("systemId", "" + deviceInfo.getSystemId());
        params.put("serialId", "" + deviceInfo.getSerialId());
        params.put("systemInfo", "" + deviceInfo.getSystemInfo());
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/PhoneRegister", apiRequestListener,
                params, appKey);

    }

    /**
     * 修改密码
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param password        用户密码
     * @param newPassword     新密码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startChangePassword(Context context, int appId, String appKey, String uid, String password,
                                            String newPassword, ApiRequestListener apiRequestListener) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("newPassword", "" + newPassword);
        params.put("password", "" + password);
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/ChangePassword", apiRequestListener,
                params, appKey);
    }

    /**
     * 账号登录
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param serverId        服务器id
     * @param userName        用户名
     * @param password        密码
     * @param ver             版本号
     * @param gameTime        游戏时间
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startLogon(Context context, int appId, String appKey, String serverId, String userName,
                                   String password, String ver, final String gameTime, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("userName", "" + userName);
        params.put("password", "" + password);
        params.put("ver", "" + ver);
        params.put("device", "" + DEVICE);
        params.put("serverId", "" + serverId);
        params.put("udid", "" + deviceInfo.getUuid());
        params.put("imeiId", "" + deviceInfo.getImei());
        params.put("systemId", "" + deviceInfo.getSystemId());
        params.put("serialId", "" + deviceInfo.getSerialId());
        params.put("systemInfo", "" + deviceInfo.getSystemInfo());
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);

        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/LogOn", apiRequestListener,
                params, appKey);
    }

    /**
     * 初始化请求
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param isAutoReg       是否自动注册
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startInit(Context context, int appId, String appKey, String ver, int isAutoReg,
                                  ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("ver", "" + ver);
        params.put("isAutoReg", "" + isAutoReg);
        params.put("device", "" + DEVICE);
        params.put("udid", "" + deviceInfo.getUuid());
        params.put("imeiId", "" + deviceInfo.getImei());
        params.put("systemId", "" + deviceInfo.getSystemId());
        params.put("serialId", "" + deviceInfo.getSerialId());
        params.put("mobile", "" + deviceInfo.getNativePhoneNumber());
        params.put("systemInfo", "" + deviceInfo.getSystemInfo());
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Basic/Init", apiRequestListener,
                params, appKey);
    }

    /**
     * 找回密码
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param mobile          手机号码
     * @param userName        用户名称
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startFindPassword(Context context, int appId, String appKey, String userName, String mobile,
                                          ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("mobile", "" + mobile);
        params.put("userName", "" + userName);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/FindPassword", apiRequestListener,
                params, appKey);
    }

    /**
     * 绑定手机时获取验证码
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param mobile          手机号码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGetCodeBoundPhone(Context context, int appId, String appKey, String uid,
                                               String mobile, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("mobile", "" + mobile);
        params.put("uid", uid);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/GetCodeBoundPhone",
                apiRequestListener, params, appKey);
    }

    /**
     * 绑定手机
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param mobile          手机号码
     * @param code            验证码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startBoundPhone(Context context, int appId, String appKey, String uid, String mobile,
                                        String code, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("mobile", "" + mobile);
        params.put("code", "" + code);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/BoundPhone", apiRequestListener,
                params, appKey);
    }

    /**
     * 获取推荐游戏
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param pageIndex       页码索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startRecommendGameList(Context context, int appId, String appKey, int pageIndex,
                                               int pageSize, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("appId", "" + appId);
        params.put("device", "" + DEVICE);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/RecommendGameList",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取服务器信息
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startServiceInfo(Context context, int appId, String appKey,
                                         ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/ServiceInfo",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取APP配置信息
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param chargeMoney     充值金额
     * @param pt              平台
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGetConfig(Context context, int appId, String appKey, String chargeMoney, String pt,
                                       ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        String mixedVer = null;
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("sijiu.properties")) {
            properties.load(in);
            mixedVer = properties.getProperty("agent");
        } catch (IOException e) {
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("chargeMoney", chargeMoney);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pt", pt);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        params.put("mixedVer", mixedVer);// 取自 sijiu.properties 的 agent 值
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/GetConfig",
                apiRequestListener, params, appKey);
    }

    /**
     * 易宝支付接口
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param payType         支付类型
     * @param subject         商品名称
     * @param extrainfo       扩展信息
     * @param orderType       订单来源
     * @param amount          金额
     * @param serverId        服务器id
     * @param cardAmount      充值数量
     * @param cardNum         卡号
     * @param cardPwd         卡密码
     * @param isTest          是否模拟支付
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startYeePay(Context context, int appId, String appKey, String ver, String billno,
                                    String uid, String payType, String subject, String extrainfo, String orderType,
                                    String amount, String serverId, String cardAmount, String cardNum, String cardPwd,
                                    String isTest, String pmId, String pcId, String rolename, String level,
                                    ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("ver", "" + ver);
        params.put("billno", "" + billno);
        params.put("uid", "" + uid);
        params.put("payType", "" + payType);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extrainfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("cardAmount", "" + cardAmount);
        params.put("cardNum", "" + cardNum);
        params.put("cardPwd", "" + cardPwd);
        params.put("isTest", "" + isTest);
        params.put("pmId", "" + pmId);
        params.put("pcId", "" + pcId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/YeePay",
                apiRequestListener, params, appKey);
    }

    /**
     * 19充值接口
     *
     * @param context         上下文对象
     * @param appId           app ID
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param payType         支付类型
     * @param subject         商品名称
     * @param extrainfo       扩展信息
     * @param orderType       订单来源
     * @param amount          金额
     * @param serverId        服务器id
     * @param cardAmount      充值数量
     * @param cardNum         卡号
     * @param cardPwd         卡密码
     * @param isTest          是否模拟支付
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask start19Pay(Context context, int appId, String appKey, String ver, String billno,
                                   String uid, String payType, String subject, String extrainfo, String orderType,
                                   String amount, String serverId, String cardAmount, String cardNum, String cardPwd,
                                   String isTest, String pmId, String pcId, String rolename, String level,
                                   ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);

        params.put("billno", "" + billno);
        params.put("ver", "" + ver);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extrainfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("cardAmount", "" + cardAmount);
        params.put("cardNum", "" + cardNum);
        params.put("cardPwd", "" + cardPwd);
        params.put("isTest", "" + isTest);
        params.put("pmId", "" + pmId);
        params.put("pcId", "" + pcId);
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/Pay19", apiRequestListener,
                params, appKey);
    }

    /**
     * 获取易宝绑定列表
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param cardType        卡类型
     * @param uid             用户id
     * @param apiRequestListener Api请求监听器
     * @return ApiAsyncTask
     */
    public ApiAsyncTask startGetYeePayBindList(Context context, int appId, String appKey, String cardType,
                                               String uid, ApiRequestListener apiRequestListener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("cardType", cardType);
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/GetYeepayBindList",
                apiRequestListener, params, appKey);
    }

    /**
     * 易宝一键支付接口
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param subject         商品名称
     * @param extrainfo       扩展信息
     * @param orderType       订单来源
     * @param amount          金额
     * @param serverId        服务器id
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startYeePayOnekeyPay(Context context, int appId, String appKey, String ver, String billno,
                                             String uid, String subject, String extrainfo, String orderType,
                                             String amount, String serverId, String isTest, String rolename,
                                             String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);

        params.put("billno", "" + billno);
        params.put("uid", "" + uid);
        params.put("ver", "" + ver);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extrainfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/YeepayOnekeyPay",
                apiRequestListener, params, appKey);
    }

    /**
     * 易宝一键支付接口
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param subject         商品名称
     * @param extrainfo       扩展信息
     * @param orderType       订单来源
     * @param amount          金额
     * @param serverId        服务器id
     * @param isTest          是否为测试
     * @param cardType        卡类型
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startYeePayOnekeyPay(Context context, int appId, String appKey, String ver, String billno,
                                             String uid, String subject, String extrainfo, String orderType,
                                             String amount, String serverId, String isTest, String cardType,
                                             String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);

        params.put("billno", "" + billno);
        params.put("uid", "" + uid);
        params.put("ver", "" + ver);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extrainfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("cardType", cardType);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/YeepayOnekeyPay",
                apiRequestListener, params, appKey);
    }

    /**
     * 易宝绑定卡支付
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param subject         商品名称
     * @param extrainfo       扩展信息
     * @param orderType       订单来源
     * @param amount          金额
     * @param serverId        服务器id
     * @param isTest          是否为测试
     * @param bindId          绑定id
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startYeePayOneKeyBindPay(Context context, int appId, String appKey, String ver, String billno,
                                                 String uid, String subject, String extrainfo, String orderType,
                                                 String amount, String serverId, String isTest, String bindId,
                                                 String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);

        params.put("billno", "" + billno);
        params.put("uid", "" + uid);
        params.put("ver", "" + ver);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extrainfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("bindId", "" + bindId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/YeepayOneKeyBindPay",
                apiRequestListener, params, appKey);
    }

    /**
     * 订单列表
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param uid             用户id
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param status          状态
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startOrderList(Context context, int appId, String appKey, String uid, int pageIndex,
                                       int pageSize, int status, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("status", "" + status);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/OrderList",
                apiRequestListener, params, appKey);
    }

    /**
     * 支付宝快捷支付
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startAlipayQuick(Context context, int appId, String appKey, String ver,
                                         String billno, String uid, String amount, String serverId, String subject,
                                         String orderType, String extraInfo, String isTest, String rolename, String level,
                                         ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("billno", "" + billno);
        params.put("ver", "" + ver);
        params.put("uid", "" + uid);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("subject", "" + subject);
        params.put("orderType", "" + orderType);
        params.put("extraInfo", "" + extraInfo);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("fuse", AppConfig.FUSE);
        params.put("version", "7.3");
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/AlipayQuick",
                apiRequestListener, params, appKey);
    }

    /**
     * 支付宝WAP支付
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startAlipayQuickWeb(Context context, int appId, String appKey, String ver,
                                            String billno, String uid, String amount, String serverId, String subject,
                                            String orderType, String extraInfo, String isTest, String rolename, String level,
                                            ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("billno", "" + billno);
        params.put("ver", "" + ver);
        params.put("uid", "" + uid);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("subject", "" + subject);
        params.put("orderType", "" + orderType);
        params.put("extraInfo", "" + extraInfo);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/AlipayQuickWap",
                apiRequestListener, params, appKey);
    }

    public ApiAsyncTask startMo9Pay(Context context, int appId, String appKey, String ver, String billno,
                                    String uid, String amount, String serverId, String subject, String orderType,
                                    String extraInfo, String isTest, String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("billno", "" + billno);
        params.put("ver", "" + ver);
        params.put("uid", "" + uid);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("subject", "" + subject);
        params.put("orderType", "" + orderType);
        params.put("extraInfo", "" + extraInfo);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/Mo9Pay",
                apiRequestListener, params, appKey);
    }

    /**
     * 检查更新
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startUpdateApp(Context context, int appId, String appKey, String ver,
                                       ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("ver", "" + ver);
        params.put("device", "" + DEVICE);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/UpdateApp",
                apiRequestListener, params, appKey);
    }

    public ApiAsyncTask startVnetonePay(Context context, int appId, String appKey, String ver, String billno,
                                        String uid, String amount, String serverId, String subject, String orderType,
                                        String extraInfo, String isTest, String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("billno", "" + billno);
        params.put("uid", "" + uid);
        params.put("ver", "" + ver);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("subject", "" + subject);
        params.put("orderType", "" + orderType);
        params.put("extraInfo", "" + extraInfo);
        params.put("isTest", "" + isTest);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/VnetonePay",
                apiRequestListener, params, appKey);
    }

    /**
     * 平台币支付
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billno          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startPingtaibi(Context context, int appId, String appKey, String ver, String billno,
                                       String uid, String amount, String serverId, String subject, String orderType,
                                       String extraInfo, String isTest, String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("ver", "" + ver);
        params.put("billno", "" + billno);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("uid", uid);
        params.put("extraInfo", "" + extraInfo);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("rolename", rolename);
        params.put("level", level);
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/Platform",
                apiRequestListener, params, appKey);
    }

    /**
     * 平台币赠送充值
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param ver             版本号
     * @param billNo          订单号
     * @param uid             用户id
     * @param subject         商品名称
     * @param extraInfo       扩展信息
     * @param onlyPay         未使用
     * @param amount          充值面额
     * @param serverId        服务器id
     * @param orderType       订单来源
     * @param amount2         未使用
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startAddPay(Context context, int appId, String appKey, String ver,
                                    String billNo, String uid, String subject, String extraInfo, String onlyPay,
                                    String amount, String serverId, String orderType, String amount2, String isTest,
                                    String rolename, String level, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("ver", "" + ver);
        params.put("billno", "" + billNo);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extraInfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());

        params.put("rolename", rolename);
        params.put("level", level);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/giveapp",
                apiRequestListener, params, appKey);
    }

    /**
     * 我的赠送充值
     *
     * @param context            上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param uid             用户id
     * @param type               类型
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask getMyAdd(Context context, int appId, String appKey, String uid, String type,
                                 ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("type", "" + type);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/GiveAppMoney",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取客服公告列表
     *
     * @param context         上下文对象
     * @param appId           appId
     * @param appKey          appKey
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startServiceNews(Context context, int appId, String appKey, int pageIndex, int pageSize,
                                         ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/ServiceNews",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取礼包列表
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGiftList(Context context, int appId, String appKey, int pageIndex, int pageSize,
                                      ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/GiftList",
                apiRequestListener, params, appKey);
    }

    /**
     * 我的领取礼包
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGiftSaveNews(Context context, int appId, String appKey, int pageIndex, int pageSize,
                                          ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/GetedGift",
                apiRequestListener, params, appKey);
    }

    /**
     * 密保
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param uid             用户id
     * @param appKey          app 密钥
     * @param question        密保问题
     * @param answer          密保答案
     * @param password        密码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startSubmitMi(Context context, int appId, String uid, String appKey, String question,
                                      String answer, String password, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", uid);
        params.put("question", question);
        params.put("answer", answer);
        params.put("password", password);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/SetSecurityQuestion", apiRequestListener,
                params, appKey);
    }

    /**
     * 平台币充值细节
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startPlatformDesc(Context context, int appId, String appKey,
                                          ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/PlatformDesc",
                apiRequestListener, params, appKey);
    }

    /**
     * 根据手机号发送验证码
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param mobile          手机号码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGetCode(Context context, int appId, String appKey, String mobile,
                                     ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("mobile", mobile);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/GetCode",
                apiRequestListener, params, appKey);
    }

    /**
     * 检测此用户是否绑定过手机
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startCheckBoundPhone(Context context, int appId, String appKey, String uid,
                                             ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", uid);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/CheckBoundPhone",
                apiRequestListener, params, appKey);
    }

    /**
     * 根据用户名查找密保问题id
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param username        用户名
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startFindSecurityQuestion(Context context, int appId, String appKey, String username,
                                                  ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        if (!username.equals("")) {
            params.put("username", username);
        }

        params.put("requestId", "" + UUID.randomUUID().toString());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/FindSecurityQuestion",
                apiRequestListener, params, appKey);
    }

    /**
     * 游戏账号资料修改
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param username        用户名
     * @param apiRequestListener Api请求监听器
     * @param password        密码
     * @param newPassword     新密码
     * @param uid             用户id
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startuserModify(Context context, int appId, String username, String password,
                                        String newPassword, String appKey, String uid, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", uid);
        params.put("username", username);
        params.put("newPassword", newPassword);
        params.put("verifySign", AppConfig.verifySign);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/ModifyAccount",
                apiRequestListener, params, appKey);
    }

    /**
     * 根据用户查找密保问题答案
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startCheckAnswer(Context context, int appId, String appKey, String uid,
                                         ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", uid);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/CheckAnswer",
                apiRequestListener, params, appKey);
    }

    /**
     * 密保找回密码
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param username        用户名
     * @param answer          答案
     * @param newPassword     新密码
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startAnswerChangePassword(Context context, int appId, String appKey, String username,
                                                  String answer, String newPassword, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("username", username);
        params.put("answer", answer);
        params.put("newPassword", newPassword);
        params.put("requestId", "" + UUID.randomUUID().toString());
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/AnswerChangePassword",
                apiRequestListener, params, appKey);
    }

    /**
     * 攻略新闻列表
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGiftNews(Context context, int appId, String appKey, int pageIndex, int pageSize,
                                      ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/NewsList",
                apiRequestListener, params, appKey);
    }

    /**
     * 攻略新闻内容
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param newsId          新闻ID
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGiftContentNews(Context context, int appId, String appKey, String newsId,
                                             ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("id", "" + newsId);
        params.put("version", "7.3");
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/News/Index",
                apiRequestListener, params, appKey);
    }

    /**
     * 领取礼包
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param giftId          礼包ID
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGetGift(Context context, int appId, String appKey, String uid, String giftId,
                                     ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("giftId", "" + giftId);
        params.put("uid", "" + uid);
        params.put("appId", "" + appId);
        params.put("device", "" + DEVICE);
        params.put("requestId", "" + System.currentTimeMillis());

        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/GetGift",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取我的领取礼包列表
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param pageIndex       页面索引
     * @param pageSize        页面数量
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startGetedGift(Context context, int appId, String appKey, String uid, int pageIndex,
                                       int pageSize, ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("appId", "" + appId);

        params.put("requestId", "" + System.currentTimeMillis());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/GetedGift",
                apiRequestListener, params, appKey);
    }

    /**
     * 分享说明
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startshareText(Context context, int appId, String appKey,
                                       ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("requestId", "" + UUID.randomUUID().toString());
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Games/ShareApp",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取用户充值记录
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param uid             用户id
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startPaydata(Context context, int appId, String appKey, String uid,
                                     ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "" + appId);
        params.put("uid", "" + uid);
        params.put("requestId", "" + UUID.randomUUID().toString());
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/PayDetail",
                apiRequestListener, params, appKey);
    }

    public ApiAsyncTask startVipdata(Context context, int appId, String appKey, String uid, String qq,
                                     String moblie, String name, String sex, String card, String emall, String gameid,
                                     ApiRequestListener apiRequestListener) {
        if (deviceInfo == null)
            deviceInfo = new DeviceInfo(context);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("appId", "" + appId);
        params.put("qq", "" + qq);
        params.put("phone", "" + moblie);
        params.put("truename", "" + name);
        params.put("sex", "" + sex);
        params.put("idcard", "" + card);
        params.put("phone", "" + moblie);
        params.put("email", "" + emall);
        params.put("gameId", "" + gameid);
        params.put("uid", "" + uid);
        params.put("fuse", AppConfig.FUSE);
        return WebApi.startThreadRequest("https://api.sdk-platform.example/V7/Accounts/VipReg",
                apiRequestListener, params, appKey);
    }

    /**
     * 微信支付
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billNo          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param gameuid         游戏用户id
     * @param roleid          角色id
     * @param productname     商品名称
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startwechat(Context context, int appId, String appKey, String ver, String billNo, String uid,
                                    String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
                                    String rolename, String level, final String gameuid, String roleid, String productname,
                                    ApiRequestListener apiRequestListener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ver", "" + ver);
        params.put("appId", "" + appId);
        params.put("billno", "" + billNo);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extraInfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());

        params.put("version", "7.3");
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/WeChatPay",
                apiRequestListener, params, appKey);
    }

    /**
     * 获取支付宝滑动支付码
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param apiRequestListener Api请求监听器
     * @return ApiAsyncTask
     */
    public ApiAsyncTask startAlipayKey(Context context, int appId, String appKey,
                                       ApiRequestListener apiRequestListener) {

        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("appId", "" + appId);
        params.put("device", "2");
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/GetAlipayKey",
                apiRequestListener, params, appKey);

    }

    /**
     * 微信wap支付
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billNo          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param gameuid         用户id
     * @param roleid          角色id
     * @param productname     商品名称
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startwechatwappay(Context context, int appId, String appKey, String ver, String billNo,
                                          String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
                                          String rolename, String level, final String gameuid, String roleid, String productname,
                                          ApiRequestListener apiRequestListener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ver", "" + ver);
        params.put("appId", "" + appId);
        params.put("billno", "" + billNo);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extraInfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");

        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/WeChatWapPay",
                apiRequestListener, params, appKey);
    }

    /**
     * 其他支付（1）
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billNo          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param gameuid         用户id
     * @param roleid          角色id
     * @param productname     商品名称
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startotherpayone(Context context, int appId, String appKey, String ver, String billNo,
                                         String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
                                         String rolename, String level, final String gameuid, String roleid, String productname,
                                         ApiRequestListener apiRequestListener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ver", "" + ver);
        params.put("appId", "" + appId);
        params.put("billno", "" + billNo);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extraInfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/otherpay1",
                apiRequestListener, params, appKey);
    }

    /**
     * 其他支付（2）
     *
     * @param context         上下文对象
     * @param appId           app id
     * @param appKey          app 密钥
     * @param ver             版本号
     * @param billNo          订单号
     * @param uid             用户id
     * @param amount          金额
     * @param serverId        服务器id
     * @param subject         商品名称
     * @param orderType       订单来源
     * @param extraInfo       扩展信息
     * @param isTest          是否为测试
     * @param rolename        角色名称
     * @param level           等级
     * @param gameuid         用户id
     * @param roleid          角色id
     * @param productname     商品名称
     * @param apiRequestListener Api请求监听器
     * @return <p/>
     * ApiAsyncTask
     */
    public ApiAsyncTask startotherpaytwo(Context context, int appId, String appKey, String ver, String billNo,
                                         String uid, String amount, String serverId, String subject, String orderType, String extraInfo, String isTest,
                                         String rolename, String level, final String gameuid, String roleid, String productname,
                                         ApiRequestListener apiRequestListener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ver", "" + ver);
        params.put("appId", "" + appId);
        params.put("billno", "" + billNo);
        params.put("uid", "" + uid);
        params.put("subject", "" + subject);
        params.put("extrainfo", "" + extraInfo);
        params.put("orderType", "" + orderType);
        params.put("amount", "" + amount);
        params.put("serverId", "" + serverId);
        params.put("isTest", "" + isTest);
        params.put("requestId", "" + System.currentTimeMillis());
        params.put("version", "7.3");
        return WebApi.startThreadRequest("https://api.sdk-platform.example/Common/Pay/otherpay",
                apiRequestListener, params, appKey);
    }
}
