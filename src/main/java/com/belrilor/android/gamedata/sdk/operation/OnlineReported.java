/*
 * Reports game events such as start, end, account login, role login, role creation, logout,
 * payment, rewards, spending, missions, messages and custom events to a remote collector. Each
 * public method builds a fresh string map with the game id, the channel id, the app version name
 * and an "action" value naming the event. It then adds that event's fields plus the device IMEI
 * and MAC from PhoneInfoGetter, and hands the map to request. request sends it through an
 * XLWTaskHandler and only logs a non-empty reply, so callers get no result or error back. The only
 * shared state is the lazily created singleton, and the methods need no particular call order.
 */
package com.belrilor.android.gamedata.sdk.operation;

import android.content.Context;
import android.text.TextUtils;

import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.bean.JSGAPay;
import com.belrilor.android.gamedata.sdk.net.XLWRequestCallBack;
import com.belrilor.android.gamedata.sdk.net.XLWTaskHandler;
import com.belrilor.android.gamedata.sdk.utils.LogUtils;
import com.belrilor.android.gamedata.sdk.utils.PackageInfoGetter;
import com.belrilor.android.gamedata.sdk.utils.PhoneInfoGetter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

//游戏联网数据统计类
public class OnlineReported {
    /**
     * Log tag used by the response callback in request.
     */
    private static final String TAG = "OnlineReported";

    /**
     * Holds the single instance that getInstance creates on first use; the class has no other
     * fields, so every report depends only on its arguments.
     */
    private static OnlineReported mOnlineReported;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private OnlineReported() {

    }

    /**
     * The first null check skips locking once the instance exists; the second check inside the
     * lock keeps two threads that both saw null from each creating an instance.
     */
    public static OnlineReported getInstance() {
        if (mOnlineReported == null) {
            synchronized (OnlineReported.class) {
                if (mOnlineReported == null) {
                    mOnlineReported = new OnlineReported();
                }
            }
        }
        return mOnlineReported;
    }

    /**
     * 游戏统计函数
     */
    public void onGameStart(Context context, String mGameId, String channelId) {
        // HashMap accepts null values, so a null argument is stored as is; nothing in this class
        // checks arguments before sending.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId);
        params.put("channelid", channelId);
        // The version name is read through PackageInfoGetter on every call rather than cached
        // here, which is true of all the report methods.
        params.put("version", PackageInfoGetter.getAppVersionName(context));
        // "start" carries the fullest device profile: osVersion, mobileType and networkType are
        // added only by this method.
        params.put("action", "start");

        // IMEI and MAC are appended in every report method, so each event can be tied to a device
        // even when no user fields are sent.
        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        params.put("os", "android");
        params.put("ua", PhoneInfoGetter.getUserAgent(context));
        params.put("osVersion", PhoneInfoGetter.getSysVersion());
        params.put("mobileType", PhoneInfoGetter.getManufacture());

        params.put("networkType", PhoneInfoGetter.getCurrentNetType(context));

        request(context, params);
    }

    /**
     * 退出游戏统计函数
     */
    public void onGameEnd(Context context, String mGameId, String channelId, String mGameUserId, String mGameUserName, String mGameUserZone, String mGameUserNameId) {

        // Sends the four role fields (user id, nickname, zone, role id) but no os or ua, unlike
        // onGameStart.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId);
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context));
        params.put("action", "end");

        params.put("gameUserId", mGameUserId); // 游戏用户ID
        params.put("gameUserName", mGameUserName); // 游戏用户昵称
        params.put("gameUserZone", mGameUserZone);//  游戏分区
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * Android 客户端账号登陆
     *
     * @param context
     * @param gameId
     * @param channelId
     * @param gameUserId
     * @param gameUserAccount
     * @param gameUserType
     */
    public void onAccountsInfo(Context context, String gameId, String channelId, String gameUserId, String gameUserAccount, String gameUserType) {
        // The account-level login: it carries account id, account name and account type instead of
        // role fields, and is the only method besides onGameStart that sends os and ua.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", gameId);
        params.put("channelid", channelId);
        params.put("version", PackageInfoGetter.getAppVersionName(context));
        params.put("action", "login");

        params.put("os", "android");
        params.put("ua", PhoneInfoGetter.getUserAgent(context));

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserAccount", gameUserAccount); // 游戏账户
        params.put("gameUserType", gameUserType); // 游戏账户类型

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));
        request(context, params);

    }

    /**
     * Android 客户端角色登录回调函数
     *
     * @param mContext
     * @param mGameId
     * @param mChannelId
     * @param mGameUserId
     * @param gameUserName
     * @param gameUserZone
     * @param gameUserNameId
     */
    public void onLoginRole(Context mContext, String mGameId, String mChannelId, String mGameUserId, String gameUserName, String gameUserZone, String gameUserNameId) {

        // Same field set as onGameEnd and onLogout; only the action value tells the three apart.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", mChannelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(mContext)); //版本id
        params.put("action", "loginRole"); //上报消息类型
        params.put("gameUserId", mGameUserId); // 游戏用户ID
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserNameId", gameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(mContext));
        params.put("mac", PhoneInfoGetter.getMAC(mContext));

        request(mContext, params);
    }

    /**
     * Android 客户端创建角色回调函数
     */
    public void onCreateLeveRole(Context context, String mGameId, String channelId, JSGAAccount jsgaAccount) {
        // jsgaAccount must be non-null: the first getter call would throw a NullPointerException
        // before any report is sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        // Role creation is reported under the action "userInfo", and it is the only report that
        // includes sex, age and level.
        params.put("action", "userInfo"); //上报消息类型
        params.put("gameUserId", jsgaAccount.getGameUserId()); // 游戏用户ID
        params.put("gameUserName", jsgaAccount.getGameUserName()); // 游戏用户昵称
        params.put("gameUserSex", jsgaAccount.getGameUserSex()); // 游戏用户性别
        params.put("gameUserAge", jsgaAccount.getGameUserAge()); // 游戏用户年龄
        params.put("gameUserZone", jsgaAccount.getGameUserZone());//  游戏分区
        // String.valueOf turns the level into text, while the other account fields are put exactly
        // as the getters return them.
        params.put("gameUserLevel",String.valueOf(jsgaAccount.getGameUserLevel())); // 游戏用户等级
        params.put("gameUserNameId", jsgaAccount.getGameUserNameId()); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * Sends the same fields as onGameEnd under the action "loginOut".
     */
    public void onLogout(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String gameUserNameId) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "loginOut"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserNameId", gameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 当充值时，会产生一个订单,支持渠道包
     */
    public void doPay(Context context, String mGameId, String channelId, String mGameUserId, String mGameUserName, String mGameUserZone, String mGameUserNameId, JSGAPay jsgaPay) {

        // jsgaPay must be non-null, since the order fields are read from it before request is
        // called.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "payRequest"); //上报消息类型

        params.put("gameOrderId", jsgaPay.getGameOrderId()); // 游戏订单号
        // The "iapId" key is filled from the product description, not from a separate product id.
        params.put("iapId", jsgaPay.getProductDescription()); // 道具编号
        // Amount is cast to long, which drops any fraction, then divided by 100 for the yuan value
        // noted alongside: 1999 gives "19.99", 150 gives "1.5" and 100 gives "1". Division by 100
        // always terminates, so the exact BigDecimal divide never throws.
        params.put("amount", BigDecimal.valueOf((long) jsgaPay.getAmount()).divide(new BigDecimal(100)).toString()); // 价格,以元为单位！！（不包括货币）
        params.put("currencyType", jsgaPay.getCurrencyType()); // 货币类型
        // String.valueOf sends the virtual amount as text without the scaling applied to the money
        // amount.
        params.put("virturalAmount", String.valueOf(jsgaPay.getVirturalAmount())); // 虚拟货币数量
        params.put("payType", jsgaPay.getPayType()); //支付类型

        params.put("gameUserId", mGameUserId); // 游戏用户ID
        params.put("gameUserName", mGameUserName); // 游戏用户昵称
        params.put("gameUserZone", mGameUserZone);//  游戏分区
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        // The "virturalName" key takes the value of getVirturalType.
        params.put("virturalName", jsgaPay.getVirturalType()); // 虚拟货币名字

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);

    }

    /**
     * Carries gameOrderId, the same key doPay fills, and unlike doPay and most other reports sends
     * no gameUserZone.
     */
    public void paySuccess(Context context, String mGameId, String channelId, String gameOrderId, String mGameUserId, String mGameUserName, String mGameUserNameId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "paySuccess"); //上报消息类型

        params.put("gameUserId", mGameUserId); // 游戏用户ID
        params.put("gameUserName", mGameUserName); // 游戏用户昵称
        params.put("gameOrderId", gameOrderId); // 游戏订单号
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏赠送币消费
     */
    public void onReward(Context context, String mGameId, String channelId, String gameUserId, String gameUserZone, String gameUserName, String reason, String virturalAmount, String virturalType, String remainingAmount, String mGameUserNameId) {
        // Amounts arrive as strings and are forwarded unchanged, with no conversion like the one
        // doPay applies.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "reward"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("reason", reason); // 赠送理由
        params.put("virturalAmount", virturalAmount); // 消费数量
        // The virturalType argument is sent under the key "virturalName", matching doPay and
        // onPurchase.
        params.put("virturalName", virturalType); // 虚拟货币名称
        params.put("remainingAmount", remainingAmount); // 余额
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏购买物品消费
     */
    public void onPurchase(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String productBody, String productNumber, String virturalAmount, String virturalType, String remainingAmount, String mGameUserNameId) {
        // Purchases add the bought item and its count to the same virtual-currency fields that
        // onReward sends.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "purchase"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        // productBody and productNumber are sent as "item" and "itemNumber", the same keys
        // onConsume uses.
        params.put("item", productBody); // 购买物品
        params.put("itemNumber", productNumber); // 购买物品数量
        params.put("virturalAmount", virturalAmount); // 消费数量
        params.put("virturalName", virturalType); // 虚拟货币名称
        params.put("remainingAmount", remainingAmount); // 余额
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏物品消费
     */
    public void onConsume(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String productBody, String productNumber, String mGameUserNameId, String reason, String remainingAmount) {
        // Consumption reports item, count, reason and remaining balance but no virturalAmount or
        // virturalName.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "consume"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("item", productBody); // 消费物品
        params.put("itemNumber", productNumber); // 消费物品数量
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        // Uses the key "reason", as onReward does; onFailedMission uses a different key for its
        // reason.
        params.put("reason", reason); // 理由
        params.put("remainingAmount", remainingAmount); // 余额

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏任务开始
     */
    public void onBeginMission(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String missionId, String mGameUserNameId) {
        // Begin, complete and failed mission reports share the same fields; the action value and
        // the extra failure reason are the only differences.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "beginMission"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("missionId", missionId); // 任务编号
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏任务完成
     */
    public void onComplateMission(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String missionId, String mGameUserNameId) {
        // The action string "complateMission" is sent exactly as written here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "complateMission"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("missionId", missionId); // 任务编号
        params.put("gameUserNameId", mGameUserNameId); // 角色id

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏任务失败
     */
    public void onFailedMission(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String missionId, String reson, String mGameUserNameId) {
        // The failure reason is the only extra field compared with the other mission reports.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "failedMission"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("gameUserNameId", mGameUserNameId); // 角色id
        params.put("missionId", missionId); // 任务编号
        // The key "reson" is what the receiver gets for this event; keep it as is unless the
        // receiving side changes too.
        params.put("reson", reson); // 失败理由

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏消息推送
     */
    public void onMessage(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String messageData, String mGameUserNameId) {
        // messageData is forwarded unchanged in a single field.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "message"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("gameUserNameId", mGameUserNameId); // 角色id
        // The message body travels as one string value; any structure inside it is up to the
        // caller.
        params.put("messageData", messageData); // 消息数据

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * 游戏自定义事件数据
     */
    public void onEvent(Context context, String mGameId, String channelId, String gameUserId, String gameUserName, String gameUserZone, String customName, String customValue, String mGameUserNameId) {
        // Custom events go out under the action "custom", and their meaning is carried entirely by
        // the customName and customValue pair.
        Map<String, String> params = new HashMap<String, String>();
        params.put("gameid", mGameId); //游戏id
        params.put("channelid", channelId); //渠道id
        params.put("version", PackageInfoGetter.getAppVersionName(context)); //版本id
        params.put("action", "custom"); //上报消息类型

        params.put("gameUserId", gameUserId); // 游戏用户ID
        params.put("gameUserZone", gameUserZone);//  游戏分区
        params.put("gameUserName", gameUserName); // 游戏用户昵称
        params.put("gameUserNameId", mGameUserNameId); // 角色id
        params.put("customName", customName); // 自定义数据项
        params.put("customValue", customValue); // 自定义数值

        params.put("deviceId", PhoneInfoGetter.getIMEI(context));
        params.put("mac", PhoneInfoGetter.getMAC(context));

        request(context, params);
    }

    /**
     * Shared sink for every report method: the map is sent as built, and nothing here retries or
     * queues it.
     */
    private void request(Context context, Map<String, String> params) {

        // Every action goes to this single endpoint. The receiver tells events apart only by the
        // "action" parameter. The system property jstd.report.url, when set, replaces it.
        String url = System.getProperty("jstd.report.url", "https://logcollect.example/index/getinfo");

        // The context, URL and callback go to the XLWTaskHandler constructor, while the map is
        // passed as the execution argument on the handler's FULL_TASK_EXECUTOR.
        new XLWTaskHandler(context, url, new XLWRequestCallBack() {
            @Override
            public void onCallback(String data, String httpMessge) {
                // TextUtils.isEmpty is true for both null and "", so an empty or missing reply is
                // silent; httpMessge is never read, so failures are not surfaced anywhere.
                if (!TextUtils.isEmpty(data)){
                    LogUtils.d(TAG,"data:"+data);
                }
            }
        }).executeOnExecutor(XLWTaskHandler.FULL_TASK_EXECUTOR, params);
    }

}
