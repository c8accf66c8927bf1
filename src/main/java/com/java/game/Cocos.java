package com.java.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos {

    public static String getSKey() {
        return Config.C_KEY;
    }

    public static void shake(int time) {
        Vibrator vibrator = (Vibrator) Global.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    /**
     * @functionName: 唤起邮件发送选择
     * @param mailTitle 邮件标题
     * @param mailText 邮件正文
     * @param attachmentPath 附件路径
     */
    public static void sendEmail(String mailTitle, String mailText, String attachmentPath) {
        Global.sendEmail(mailTitle, mailText, attachmentPath);
    }

    /**
     * @functionName: 打开链接
     * @param url 链接信息
     */
    public static void openUrl(String url) {
        Global.openUrl(url);
    }

    /**
     * @functionName: 跳转应用商店
     * @param packagename 包名
     */
    public static void jumpShop(String packagename) {
        try {
            if(!TextUtils.isEmpty(packagename)){
                Uri uri = Uri.parse("market://details?id=" + packagename);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                String marketInstallPackage = "com.android.vending";
                if (!TextUtils.isEmpty(marketInstallPackage)) {
                    intent.setPackage(marketInstallPackage);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Global.getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @functionName: 复制内容到粘贴板内容
     * @param content 粘贴内容
     */
    public static void copy(String content) {
        Global.copy(content);
    }

    public static String getVerInfo() {
        return Global.getVerInfo();
    }

    public static String getSystemInfo() {
        return Global.getSystemInfo();
    }

    public static void openApp(String appid) {
    }

    /**
     * @functionName: 打开分享
     * @param content 分享内容
     */
    public static void openShare(String content) {
        Global.openShare(content);
    }

    public static void UmengOnEvent(String type,String data){
        Global.UmengOnEvent(type, data);
    }

    public static void setMaxUID(String type){
    }

    public static void preloadInters(String ids){
    }
    public static void openInters(){
    }

    public static int isLoadInters(){
        return  Global.isLoadInters();
    }
    public static void preloadVideo(String ids){
    }
    public static void openVideo(){
    }
    public static void openBanner(String ids){
    }
    public static void closeBanner(){
    }

    public static void send(String data) {
        Cocos2dxJavascriptJavaBridge.evalString(data);
    }

    public static void exitApp() {
    }
}
