/*
 * Hands out one shared component, stored by setComponent and cast to whatever type the caller
 * expects, after checking whether the current process is the app's main process. Every path
 * returns the same object; the checks only choose which event is logged.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import app.main.util.log.Logger;

import java.util.List;

public class AppComponentHolder {
	/**
	 * Before setComponent runs this returns null, and a wrong type argument shows up as a cast
	 * failure at the caller.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getComponent() {
		Context applicationContext = AppContext.getContext();
		ActivityManager am = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
		if (runningAppProcesses == null) {
			Logger.event("特殊事件", "不在主进程获取applicationComponent", "runningAppProcesses为空");
			return (T) component;
		}
		// The process is the main one when its name equals the package name and its pid is ours. A
		// match on only one half logs which half differs, and an exception thrown while comparing
		// is logged and skipped.
		for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
			try {
				if (info.processName.equals(applicationContext.getPackageName())) {
					if (info.pid == android.os.Process.myPid()) {
						return (T) component;
					}
					Logger.event("特殊事件", "不在主进程获取applicationComponent", String.format("pid不同,当前pid:%s packagePid:%s", android.os.Process.myPid(), info.pid));
				}
				if (info.pid == android.os.Process.myPid()) {
					if (info.processName.equals(applicationContext.getPackageName())) {
						return (T) component;
					}
					Logger.event("特殊事件", "不在主进程获取applicationComponent", String.format("processName不同,当前PackageName:%s infoProcessName:%s", applicationContext.getPackageName(), info.processName));
				}
			} catch (Exception e) {
				Logger.error(AppComponentHolder.class.getSimpleName(), String.format("不在主进程获取applicationComponent,exception:%s", e));
			}
		}
		Logger.event("特殊事件", "不在主进程获取applicationComponent", "pid不同");
		return (T) component;
	}

	private static Object component;

	public static void setComponent(Object component) {
		AppComponentHolder.component = component;
	}

}
