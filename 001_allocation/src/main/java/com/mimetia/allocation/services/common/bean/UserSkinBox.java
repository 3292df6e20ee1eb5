/*
 * Tracks play time per mode and tells when the summed time across modes reaches a threshold, then
 * starts a new period.
 */
package com.mimetia.allocation.services.common.bean;

import com.mimetia.allocation.services.common.utils.Utils;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserSkinBox implements Serializable {
   private static final long serialVersionUID = 4849825436830273477L;

   //mode  sumTime
   public Map<Integer,Integer> modeTimeMap = new ConcurrentHashMap<>();
   public long accTime = Utils.currentTimeMillis();
   public int num = 0;
   /**
    * Initialisers run in order, so limitTime starts equal to the accTime just set.
    */
   public long limitTime = accTime;

   /**
    * Adds playTime to the mode's running total, or starts the total at playTime for a new mode.
    */
   public void addModeTime(int mode,int playTime) {
      if (modeTimeMap.containsKey(mode)) {
         Integer sumTime = modeTimeMap.get(mode);
         sumTime += playTime;
         modeTimeMap.put(mode,sumTime);
      } else {
         modeTimeMap.put(mode,playTime);
      }
   }

   /*
      判断所有模式累计游戏时长（小时）是否达到interval，
      达到时清空累计时长并重置accTime
   */
   public boolean isExceedIntervalTime(int interval) {
      int time = 0;
      for (Map.Entry<Integer,Integer> entry : modeTimeMap.entrySet()) {
         time += entry.getValue();
      }
      // Integer division treats the sum as seconds: 7200 with interval 2 gives 2, which clears;
      // 7199 gives 1 and keeps accumulating.
      boolean isExceed = time/3600 >= interval;
      if (isExceed) {
         modeTimeMap.clear();
         accTime = Utils.currentTimeMillis();
      }
      return isExceed;
   }

   public void deleteModeTime(int mode){
      modeTimeMap.remove(mode);
   }
}
