/*
 * Collects game events from the host app and forwards them to the OnlineReported reporter and to
 * the TalkingData trackers through one shared instance. Each public call posts its work to a
 * Handler on the main looper, so every state read and write inside the runnables happens on the
 * main thread, in the order the calls were made. onApplicationCreate must come first: init loads
 * the channel and game ids and sets mContext. loginInfo then stores the user id and the
 * TalkingData account, and loginRole stores the role name, zone and role id. Most later reports
 * are skipped until those four user fields are non-empty, and onLogout clears them again. When
 * CheckOnlineGameData.init accepted the context, nearly every runnable also passes its method name
 * to CheckOnlineGameData.onChecked, whether or not its report went out.
 */
package com.belrilor.android.gamedata.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.bean.JSGAPay;
import com.belrilor.android.gamedata.sdk.constant.GemTypeCode;
import com.belrilor.android.gamedata.sdk.operation.OnlineReported;
import com.belrilor.android.gamedata.sdk.utils.ConfigReader;
import com.belrilor.android.gamedata.sdk.utils.IsEmptyUtils;
import com.belrilor.android.gamedata.sdk.utils.LogUtils;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.math.BigDecimal;
import java.util.Map;

/**
 * @Description: 晶石联运统计操作API
 */
public class JSDataOnlineGame {
    private static final String TAG="JSDataOnlineGame";
    /**
     * Application context, left null until init passes all of its checks; loginInfo and loginRole
     * treat null as "not initialized".
     */
    private Context mContext=null;
    /**
     * Eagerly built single instance; the private constructor keeps it the only one.
     */
    private static final JSDataOnlineGame JS_DATA_ONLINE_GAME = new JSDataOnlineGame();
    /**
     * Game and channel ids are filled only by init from ChannelConfig-style keys read via
     * ConfigReader; they stay "" if init stops early.
     */
    private String mGameId = "";
    private String mChannelId="";
    /**
     * The four user fields start as "" and onLogout resets them to "", so the emptiness checks in
     * the reporting methods fail until loginInfo and loginRole have run.
     */
    private String mGameUserId = "";
    private String mGameUserName = "";
    private String mGameUserZone = "";
    private String mGameUserNameId = "";

    /**
     * Bound to the main looper, so callers on any thread get their work serialized onto the main
     * thread; the fields are only read and written inside these runnables, except in toString and
     * setLogDisable.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper());
    /**
     * Set by loginInfo from TDGAAccount.setAccount and not cleared by onLogout; onCreateLeveRole
     * and loginRole update level, name and server on it.
     */
    private TDGAAccount tdgaAccount;
    /**
     * True only when CheckOnlineGameData.init returned true during init; it gates the
     * CheckOnlineGameData.initParam call and every later onChecked call.
     */
    private boolean isChecked=false;
    private JSDataOnlineGame() {
        //防止实例化
    }

    public static JSDataOnlineGame getInstance() {
        return JS_DATA_ONLINE_GAME;
    }

    /**
     * Used by loginRole's success log to print the ids and the current user fields after they have
     * been updated.
     */
    @Override
    public String toString() {
        return "{" +
                "GameId='" + mGameId + '\'' +
                ", ChannelId='" + mChannelId + '\'' +
                ", GameUserId='" + mGameUserId + '\'' +
                ", GameUserName='" + mGameUserName + '\'' +
                ", GameUserZone='" + mGameUserZone + '\'' +
                ", GameUserNameId='" + mGameUserNameId + '\'' +
                '}';
    }

    /**
     * 应用启动，初始化统计参数
     */
    public void onApplicationCreate(final Context context) {
        // Posting makes init run on the main thread ahead of any report posted later from the same
        // thread, so those reports see the ids that init set.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(context==null){
                    showLog("onApplicationCreate context is null");
                    return ;
                }
                // Both ids come from the properties named jstd.properties; the three-argument
                // overload skips this lookup and uses the ids it is given.
                String AdtrackingId = ConfigReader.getString(context, "jstd.properties", "AD_TRACKING_ID");
                String TDAppID = ConfigReader.getString(context, "jstd.properties", "TD_APP_ID");
                init(AdtrackingId,TDAppID,context);
            }
        });

    }
    /**
     * 应用启动，初始化统计参数
     * @param AdtrackingId AdTracking APPID
     * @param TDAppID TD APPID
     */
    public void onApplicationCreate(final Context context, final String AdtrackingId, final String TDAppID) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(context==null){
                    showLog("onApplicationCreate context is null");
                    return ;
                }
                init(AdtrackingId,TDAppID,context);
            }
        });
    }

    /**
     * The checks run in order and each failure returns at once. mChannelId may already be stored
     * when the game id check fails, but mContext stays null and isChecked stays false in that
     * case, so gated reports do not run.
     */
    private void init(String AdtrackingId,String TDAppID,Context context){

        if (TextUtils.isEmpty(AdtrackingId)) {
            showLog("初始化失败,广告追踪【APPID】为空");
            return;
        }
        if (TextUtils.isEmpty(TDAppID)) {
            showLog("初始化失败,TD统计【APPID】为空");
            return ;
        }
        mChannelId = ConfigReader.getString(context, "CHANNEL_ID");
        if(TextUtils.isEmpty(mChannelId)){
            showLog("渠道id【CHANNEL_ID】为null");
            return;
        }

        mGameId = ConfigReader.getString(context, "JS_DT_GAME_ID");
        if(TextUtils.isEmpty(mGameId)){
            showLog("游戏id 【JS_DT_GAME_ID】为null");
            return ;
        }
        // mContext is set only once both ids have passed their checks, so loginInfo's mContext
        // test means a finished init.
        mContext=context.getApplicationContext();
        // CheckOnlineGameData gets the original context, not the application context, and receives
        // the ids only when it accepted that context.
        isChecked=CheckOnlineGameData.init(context);
        if(isChecked){
            CheckOnlineGameData.initParam(AdtrackingId,TDAppID,mChannelId,mGameId);
        }
        // The channel is read again by the same CHANNEL_ID key instead of reusing mChannelId; both
        // trackers are initialized only after every check above has passed.
        TalkingDataAppCpa.init(context, AdtrackingId, ConfigReader.getString(context, "CHANNEL_ID"));
        TalkingDataGA.init(context, TDAppID, ConfigReader.getString(context, "CHANNEL_ID"));

        showLog("晶石聚合统计初始化成功");

    }
    /**
     * 开始一局游戏,数据上传
     */
    public void onGameStart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The report is skipped when IsEmptyUtils.isGameStartEmpty finds the ids empty;
                // neither mContext nor any user field is checked here.
                if(! IsEmptyUtils.isGameStartEmpty(mGameId, mChannelId)){
                    OnlineReported.getInstance().onGameStart(mContext, mGameId, mChannelId);
                    showLog("【onGameStart】上报成功");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onGameStart");
                }
            }
        });

    }

    /**
     * 结束一局游戏,数据上传，需要的参数都已经在loginInfo/loginRole中传递，内部自行处理
     */
    public void onGameEnd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the two ids are required; the user fields are sent as they are, so an end
                // reported before loginRole carries "" for the role fields.
                if(!TextUtils.isEmpty(mGameId)&&!TextUtils.isEmpty(mChannelId)){
                    OnlineReported.getInstance().onGameEnd(mContext,mGameId,mChannelId,
                            mGameUserId, mGameUserName, mGameUserZone, mGameUserNameId);
                    showLog("【onGameEnd】上报成功");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onGameEnd");
                }
            }
        });

    }

    /**
     * 每次登录拉取用户列表信息的时候上报
     * 此上报一定要传gameUserId
     */
    public void loginInfo(final String gameUserId, final String gameUserAccount, final String gameUserType) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mContext is only non-null after init got past all its checks, so this works
                // as the "initialized" test.
                if (mContext != null) {
                // The id is stored only when it is not empty, so a failed loginInfo leaves the
                // logged-in user as it was.
                if (!TextUtils.isEmpty(gameUserId)) {
                    mGameUserId = gameUserId;
                    // The same user id goes to TalkingData AppCpa as a login and becomes the TDGA
                    // account kept for the later role, level and server updates.
                    TalkingDataAppCpa.onLogin(gameUserId);
                    tdgaAccount= TDGAAccount.setAccount(gameUserId);
                    // This goes straight to android.util.Log rather than through showLog and
                    // LogUtils.
                    Log.d(TAG,"tdgaAccount"+tdgaAccount);
                    OnlineReported.getInstance().onAccountsInfo(mContext,mGameId,mChannelId
                            ,mGameUserId,gameUserAccount,gameUserType);
                    showLog("【loginInfo上报成功】-->gameUserId:"+mGameUserId+",gameUserAccount:"
                            +gameUserAccount+",gameUserType:"+gameUserType);

                } else {
                    showLog("【loginInfo上报失败】, gameUserId为null");
                }
                }else {
                    showLog("【loginInfo上报失败】,请先进行初始化");
                }

                // The check notification runs even when the report above failed for missing init
                // or a missing id.
                if(isChecked){
                    CheckOnlineGameData.onChecked("loginInfo");
                }

            }
        });

    }

    /**
     * 登录角色上报
     */
    public void loginRole(final String gameUserName, final String gameUserZone, final String gameUserNameId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A non-empty mGameUserId is required, so loginRole reports nothing until
                // loginInfo has stored a user id. Only when every value passes are the role name,
                // zone and role id stored.
                if (mContext != null && !IsEmptyUtils.isEmpty(mGameUserId,gameUserName,gameUserZone,gameUserNameId,"【loginRole】")) {
                    mGameUserName = gameUserName;
                    mGameUserZone = gameUserZone;
                    mGameUserNameId = gameUserNameId;
                    LogUtils.d(TAG, "loginRole:"+mGameUserId+",mGameUserName:"+mGameUserName+",mGameUserZone:"
                            +mGameUserZone+",mGameUserNameId:"+mGameUserNameId);
                    // The zone is also recorded as the game server on the TalkingData account kept
                    // from loginInfo.
                    if(tdgaAccount!=null){
                        tdgaAccount.setGameServer(gameUserZone);
                    }

                    OnlineReported.getInstance().onLoginRole(mContext,mGameId,mChannelId,mGameUserId,gameUserName
                            ,gameUserZone,gameUserNameId);
                    showLog("【loginRole上报成功】-->"+JSDataOnlineGame.this.toString());

                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("loginRole");
                }

            }
        });

    }

    /**
     * 创建/等级提升角色上报
     */
    public void onCreateLeveRole(final JSGAAccount jsgaAccount,final GemTypeCode gemTypeCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // This gate is only IsEmptyUtils.isEmpty on the account bean and tdgaAccount;
                // mContext and the stored user fields are not checked.
                if(!IsEmptyUtils.isEmpty(jsgaAccount,tdgaAccount)){
                    OnlineReported.getInstance().onCreateLeveRole(mContext,mGameId,mChannelId,jsgaAccount);
                    // A code other than CREATEROLE or LEVELUP still reaches OnlineReported but
                    // changes nothing on the TalkingData account. For example, LEVELUP with a bean
                    // level of 12 calls setLevel(12).
                    if(GemTypeCode.CREATEROLE==gemTypeCode){
                        tdgaAccount.setAccountName(jsgaAccount.getGameUserName());
                        TalkingDataAppCpa.onCreateRole(jsgaAccount.getGameUserId());
                    }
                    if(GemTypeCode.LEVELUP==gemTypeCode){
                        tdgaAccount.setLevel(jsgaAccount.getGameUserLevel());
                    }
                    showLog("【onCreateLeveRole上报成功】-->GemTypeCode:"+gemTypeCode+","+jsgaAccount.toString());
                }
                if(isChecked){
                    CheckOnlineGameData.onChecked("onCreateLeveRole");
                }

            }
        });
    }

    /**
     * 退出上报
     */
    public void onLogout() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // All four user fields must be set. They are cleared only after the report is
                // sent, so a second onLogout without a new login reports nothing.
                if (!TextUtils.isEmpty(mGameUserId) && !TextUtils.isEmpty(mGameUserName) && !TextUtils.isEmpty(mGameUserZone) && !TextUtils.isEmpty(mGameUserNameId)) {
                    OnlineReported.getInstance().onLogout(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,
                            mGameUserZone,mGameUserNameId);
                    mGameUserId = "";
                    mGameUserName = "";
                    mGameUserZone = "";
                    mGameUserNameId = "";
                    showLog("【onLogout】上报成功");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onLogout");
                }
            }
        });
    }

    /**
     * 拉起支付时需要的上报
     */
    public void doPay(final JSGAPay jsgaPay) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both the pay bean and all four user fields must pass; a missing zone blocks
                // doPay, though paySuccess does not require the zone.
                if (!IsEmptyUtils.isEmpty(jsgaPay) && !IsEmptyUtils.isEmpty(mGameUserId, mGameUserName, mGameUserZone,
                        mGameUserNameId, "【doPay】")) {
                    // TalkingData gets the amount divided by 100, e.g. 600 becomes 6.0, while
                    // OnlineReported receives the whole jsgaPay bean. Dividing by 100 always
                    // terminates, so BigDecimal.divide without a MathContext does not throw here.
                    TDGAVirtualCurrency.onChargeRequest(jsgaPay.getGameOrderId()
                            ,jsgaPay.getProductDescription()
                            , BigDecimal.valueOf(jsgaPay.getAmount()).divide(new BigDecimal(100)).doubleValue()
                            ,jsgaPay.getCurrencyType(),jsgaPay.getVirturalAmount(),jsgaPay.getPayType());
                    OnlineReported.getInstance().doPay(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,jsgaPay);
                    showLog("【doPay上报成功】-->"+jsgaPay.toString());
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("doPay");
                }

            }
        });

    }
    /**
     * 支付成功上报
     */
    public void paySuccess(final String orderId, final int amount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The zone is not among the checked values. The amount goes to
                // TalkingDataAppCpa.onPay as given, e.g. 600 stays 600, with the currency fixed to
                // "CNY" and the pay type fixed to "unknown".
                if (!IsEmptyUtils.isPaySuccessEmpty(orderId, mGameUserId, mGameUserName, mGameUserNameId)) {
                    TalkingDataAppCpa.onPay(mGameUserId, orderId, amount, "CNY", "unknown");
                    TDGAVirtualCurrency.onChargeSuccess(orderId);
                    OnlineReported.getInstance().paySuccess(mContext, mGameId, mChannelId, orderId, mGameUserId, mGameUserName,
                            mGameUserNameId);
                    showLog("【paySuccess上报成功】");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("paySuccess");
                }
            }
        });

    }

    /**
     * 获取虚拟币
     *
     * @param reason             获取原因
     * @param virturalAmount     虚拟币数量
     * @param virturalType       虚拟币类型
     * @param remainingAmount    虚拟币剩余金额
     */
    public void onReward(final String reason, final String virturalAmount, final String virturalType, final double remainingAmount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG,"onReward");

                if (!IsEmptyUtils.isEmpty(mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,"【onReward】")) {
                    // TalkingData gets only the remaining balance and the reason. OnlineReported
                    // also gets the granted amount and type, and the balance as text, e.g. 12.5
                    // becomes "12.5".
                    TDGAVirtualCurrency.onReward(remainingAmount,reason);
                    OnlineReported.getInstance().onReward(mContext,mGameId,mChannelId,mGameUserId,mGameUserZone,mGameUserName,
                            reason,virturalAmount,virturalType,String.valueOf(remainingAmount),mGameUserNameId);
                    showLog("【onReward上报成功】");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onReward");
                }

            }
        });

    }

    /**
     * 购买道具上报
     */

    public void onPurchase(final String item, final int itemNumber, final double priceInVirtualCurrency) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // There is no init or user check here. The check notification is sent before the
                // item report, and the item goes only to TalkingData.
                if(isChecked){
                    CheckOnlineGameData.onChecked("onPurchase");
                }
                TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
                showLog("【onPurchase上报成功】");
            }
        });

    }
    /**
     * 消耗虚拟币
     *
     * @param productBody        购买虚拟币道具
     * @param productNumber      购买虚拟币道具的数量
     * @param reason             消耗原因
     * @param remainingAmount    虚拟币剩余金额
     */
    public void onConsume(final String productBody, final String productNumber, final String reason, final String remainingAmount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IsEmptyUtils.isEmpty(mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,"【onConsume】")) {
                    // A null or non-numeric productNumber, e.g. "3x", is reported nowhere.
                    try {
                        // productNumber stays text for OnlineReported and is parsed only for
                        // TDGAItem.onUse, e.g. "3" becomes 3. The parse runs first, so a bad value
                        // stops both reports.
                        TDGAItem.onUse(productBody,Integer.parseInt(productNumber));
                        OnlineReported.getInstance().onConsume(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,mGameUserZone,
                                productBody,productNumber,mGameUserNameId,reason,remainingAmount);
                        showLog("【onConsume上报成功】");
                    } catch (NumberFormatException e) {
                        showLog("【onConsume】上报失败, 道具数量须为整数:"+productNumber);
                    }
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onConsume");
                }
            }
        });

    }

    /**
     * 开始关卡
     *
     * @param missionId          关卡名称
     */
    public void onBeginMission(final String missionId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IsEmptyUtils.isEmpty(mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,"【onBeginMission】")) {
                    // The same missionId goes to TalkingData and to OnlineReported, under the same
                    // four-field gate used by the complete and failed mission reports.
                    TDGAMission.onBegin(missionId);
                    OnlineReported.getInstance().onBeginMission(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,
                            mGameUserZone,missionId,mGameUserNameId);
                    showLog("【onBeginMission上报成功】");
                }
                if(isChecked){
                    CheckOnlineGameData.onChecked("onBeginMission");
                }

            }
        });

    }

    /**
     * 结束关卡
     *
     * @param missionId          关卡名称
     */
    public void onComplateMission(final String missionId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IsEmptyUtils.isEmpty(mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,"【onComplateMission】")) {
                    // TalkingData matches onCompleted with the onBegin call made earlier by
                    // missionId.
                    TDGAMission.onCompleted(missionId);
                    OnlineReported.getInstance().onComplateMission(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,
                            mGameUserZone,missionId,mGameUserNameId);
                    showLog("【onComplateMission上报成功】");
                }
                if(isChecked){
                    CheckOnlineGameData.onChecked("onComplateMission");
                }
            }
        });

    }

    /**
     * 关卡失败
     *
     * @param missionId          关卡名称
     * @param reson              原因
     */
    public void onFailedMission(final String missionId, final String reson) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IsEmptyUtils.isEmpty(mGameUserId,mGameUserName,mGameUserZone,mGameUserNameId,"【onFailedMission】")) {
                    // The failure reason goes to both TalkingData and OnlineReported unchanged.
                    TDGAMission.onFailed(missionId, reson);
                    OnlineReported.getInstance().onFailedMission(mContext,mGameId,mChannelId,mGameUserId,mGameUserName,
                            mGameUserZone,missionId,reson,mGameUserNameId);
                    showLog("【onFailedMission上报成功】");
                }
                if(isChecked){
                    CheckOnlineGameData.onChecked("onFailedMission");
                }
            }
        });

    }

    /**
     * 渠道数据透传
     */
    public void onMessage(final String messageData) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IsEmptyUtils.isEmpty(mGameUserId, mGameUserName, mGameUserZone, mGameUserNameId, "【onMessage】")) {
                    // messageData goes only to OnlineReported; no TalkingData call is made for it.
                    OnlineReported.getInstance().onMessage(mContext, mGameId, mChannelId, mGameUserId, mGameUserName, mGameUserZone,
                            messageData,mGameUserNameId);
                    showLog("【onMessage上报成功】");
                }

                if(isChecked){
                    CheckOnlineGameData.onChecked("onMessage");
                }
            }
        });

    }

    /**
     * 广告注册事件
     */
    public void onRegister(final String gameUserId){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing gates this: the id is forwarded even when empty and is not stored, so
                // mGameUserId stays unchanged.
                LogUtils.d(TAG,"onRegister->GameUserId:"+gameUserId);
                TalkingDataAppCpa.onRegister(gameUserId);
                showLog("【onRegister上报成功】");
                if(isChecked){
                    CheckOnlineGameData.onChecked("onRegister");
                }
            }
        });

    }

    /**
     * 自定义事件,需要使用TalkingDataGA进行初始化
     */
    public void onEvent(final String customName, final Map<String, String> eventData) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the other handlers here, this runnable never calls
                // CheckOnlineGameData.onChecked.
                if (!IsEmptyUtils.isEmpty(mGameUserId, mGameUserName, mGameUserZone, mGameUserNameId, "【onEvent】")) {
                    // The map reaches OnlineReported in its toString form, e.g. {k=v}; a null map
                    // is reported as an empty value.
                    OnlineReported.getInstance().onEvent(mContext, mGameId, mChannelId, mGameUserId, mGameUserName, mGameUserZone,
                            customName, eventData == null ? null : eventData.toString(), mGameUserNameId);
                    // TalkingDataGA receives the map itself, after OnlineReported has already
                    // received its string form.
                    TalkingDataGA.onEvent(customName, eventData);
                    showLog("【onEvent上报成功】-->"+eventData);
                }
            }
        });

    }


    /**
     * This takes effect immediately instead of being posted. Passing false turns LogUtils output
     * back on but makes no TalkingDataAppCpa call, so AppCpa verbose logging stays off after an
     * earlier disable.
     */
    public void setLogDisable(boolean disable) {
        LogUtils.DebugMode=!disable;
        if(disable){
            TalkingDataAppCpa.setVerboseLogDisable();
        }
    }

    private void showToast(Context context, String msg) {
    }

    /**
     * Every status message goes through LogUtils under TAG, so setLogDisable controls it.
     */
    private void showLog(String msg){
        LogUtils.d(TAG,msg);
    }


}
