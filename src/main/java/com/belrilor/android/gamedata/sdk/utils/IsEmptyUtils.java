/*
 * Validates report inputs before an event is sent. Each method checks its fields in a fixed order
 * and stops at the first one that is missing. It logs one debug message for that field and returns
 * true, meaning "do not report"; false means every checked field is present. TextUtils.isEmpty
 * treats both null and "" as empty, so a value of only spaces still passes.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.bean.JSGAPay;
import com.tendcloud.tenddata.TDGAAccount;

public class IsEmptyUtils {
	
	/**
	 * Returns true when the game id or the channel id is empty. The game id is checked first, so
	 * if both are missing only the game id message is logged.
	 */
	public static boolean isGameStartEmpty(String gameId, String channelId)
	{	
		if (TextUtils.isEmpty(gameId))
		{
			IsEmptyUtils.showLog("【onGameStart】上报失败, Acme【JS_DT_GAME_ID】不能为空");
			return true;
		}
		
		if (TextUtils.isEmpty(channelId))
		{
			IsEmptyUtils.showLog(" 【onGameStart】上报失败, Acme【CHANNEL_ID】不能为空");
			return true;
		}
		return false;
	}
	
	/**
	 * The method string is put in front of every message so the log shows which event failed. The
	 * order is user id, user name, zone, then role id; for example, with an empty name and an
	 * empty zone only the name message appears.
	 */
	public static boolean isEmpty (String GameUserId, String GameUserName,String GameUserZone, String GameUserNameId, String method) {
		
		if (TextUtils.isEmpty(GameUserId))
		{
			IsEmptyUtils.showLog(method + "上报失败, Acme id不能为空请先调用【loginInfo】接口");
			return true;
		}
		
		if (TextUtils.isEmpty(GameUserName))
		{
			IsEmptyUtils.showLog(method + "上报失败, GameUserName 不能为空");
			return true;
		}

		if (TextUtils.isEmpty(GameUserZone))
		{
			IsEmptyUtils.showLog(method + "上报失败, 角色所在区服不能为空");
			return true;
		}
		
		if (TextUtils.isEmpty(GameUserNameId))
		{
			IsEmptyUtils.showLog(method + "上报失败, 角色id不能为空");
			return true;
		}
	
		return false;
	}
	
	/**
	 * Uses the same pattern as the event check above, but with no zone check and with the order id
	 * checked first. These messages carry no method prefix.
	 */
	public static boolean isPaySuccessEmpty (String GameOrderId, String GameUserId, String GameUserName,String GameUserNameId) {
		
		if (TextUtils.isEmpty(GameOrderId))
		{
			IsEmptyUtils.showLog("上报失败, 订单id不能为空");
			return true;
		}

		if (TextUtils.isEmpty(GameUserId))
		{
			IsEmptyUtils.showLog("上报失败, Acme id不能为空请先调用【loginInfo】接口");
			return true;
		}
		
		if (TextUtils.isEmpty(GameUserName))
		{
			IsEmptyUtils.showLog("上报失败, GameUserName 不能为空");
			return true;
		}
		
		if (TextUtils.isEmpty(GameUserNameId))
		{
			IsEmptyUtils.showLog("上报失败, 角色id不能为空");
			return true;
		}
	
		return false;
	}
	
	/**
	 * Requires only user id, name and zone; the role id is not checked in this overload.
	 */
	public static boolean isEmpty (Context context, String GameUserId, String GameUserName,String GameUserZone) {
		
		if (TextUtils.isEmpty(GameUserId))
		{
			IsEmptyUtils.showLog("上报失败, Acme id不能为空请先调用【loginInfo】接口");
			return true;
		}
		
		if (TextUtils.isEmpty(GameUserName))
		{
			IsEmptyUtils.showLog("上报失败, GameUserName 不能为空");
			return true;
		}

		if (TextUtils.isEmpty(GameUserZone))
		{
			IsEmptyUtils.showLog("上报失败, 角色所在区服不能为空");
			return true;
		}
		return false;
	}
	
	/**
	 * Both objects are checked for null before any getter is called, so a missing object returns
	 * true instead of throwing. In this overload the name is checked before the user id, the
	 * reverse of the string overloads.
	 */
	public static boolean isEmpty(JSGAAccount account,TDGAAccount tdgaAccount) {
		
		 if (account == null)
		 {
		        IsEmptyUtils.showLog("上报失败, 角色信息对象不能为空");
		        return true;
		 }

		 if (tdgaAccount == null)
		 {
		        IsEmptyUtils.showLog("上报失败, TD Account对象不能为空请先调用【loginInfo】接口");
		        return true;
		 }
	    
	    if (TextUtils.isEmpty(account.getGameUserName()))
	    {
	    	
	        IsEmptyUtils.showLog("上报失败, 角色名称不能为空");
	        return true;
	    }

	    if (TextUtils.isEmpty(account.getGameUserId()))
	    {
	        IsEmptyUtils.showLog("上报失败, Acme id不能为空请先调用【loginInfo】接口");
	        return true;
	    }

	    if (TextUtils.isEmpty(account.getGameUserZone()))
	    {
	        IsEmptyUtils.showLog("上报失败, 角色所在区服不能为空");
	        return true;
	    }
	    
	    if (TextUtils.isEmpty(account.getGameUserNameId()))
	    {
	        IsEmptyUtils.showLog("上报失败, 角色id不能为空");
	        return true;
	    }
	    return false;
	}
	
	/**
	 * The null check comes first for the same reason. The fields are then checked in this order:
	 * order id, description, amount, currency type, virtual amount, virtual type.
	 */
	public static boolean isEmpty(JSGAPay jsgaPay){   	
		if (jsgaPay == null)
		{
		        IsEmptyUtils.showLog("上报失败, 游戏订单对象不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(jsgaPay.getGameOrderId()))
		{
		        IsEmptyUtils.showLog("上报失败, 游戏订单号不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(jsgaPay.getProductDescription()))
		{
		        IsEmptyUtils.showLog("上报失败, 订单描述不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(String.valueOf(jsgaPay.getAmount())))
		{
		        IsEmptyUtils.showLog("上报失败, 订单金额不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(jsgaPay.getCurrencyType()))
		{
		        IsEmptyUtils.showLog("上报失败, 货币类型不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(String.valueOf(jsgaPay.getVirturalAmount())))
		{
		        IsEmptyUtils.showLog("上报失败, 虚拟货币金额不能为空");
		        return true;
		}

		if (TextUtils.isEmpty(jsgaPay.getVirturalType()))
		{
		        IsEmptyUtils.showLog("上报失败, 虚拟货币类型不能为空");
		        return true;
		}    
		return false;
	}
	


	
	/**
	 * Every message goes to Log.d under one tag, so failures show only when debug output for that
	 * tag is visible.
	 */
	private static void showLog(String content) {
		Log.d("JSDataOnlineGame", content);
	}
}
