/*
 * At class load, builds an insertion-ordered map from each of the twelve earthly branch characters
 * to its branch-plus-animal name. Entries follow the traditional cycle, so iteration starts at 子
 * and ends at 亥.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ZodiacMap {
   public static boolean initialized;
   public static final LinkedHashMap zodiacNames;

   static {
      KeyValuePair[] pairs = new KeyValuePair[12];
      int index = 0;
      pairs[0] = new KeyValuePair("子", "子鼠");
      pairs[1] = new KeyValuePair("丑", "丑牛");
      pairs[2] = new KeyValuePair("寅", "寅虎");
      pairs[3] = new KeyValuePair("卯", "卯兔");
      pairs[4] = new KeyValuePair("辰", "辰龙");
      pairs[5] = new KeyValuePair("巳", "巳蛇");
      pairs[6] = new KeyValuePair("午", "午马");
      pairs[7] = new KeyValuePair("未", "未羊");
      pairs[8] = new KeyValuePair("申", "申猴");
      pairs[9] = new KeyValuePair("酉", "酉鸡");
      pairs[10] = new KeyValuePair("戌", "戌狗");
      pairs[11] = new KeyValuePair("亥", "亥猪");
      // Presized from the entry count through CoroutineUtils.mapCapacity.
      LinkedHashMap map = new LinkedHashMap(CoroutineUtils.mapCapacity(12));

      // Copies pairs in array order, which LinkedHashMap keeps; the keys are distinct, so no entry
      // is overwritten.
      for(; index < 12; ++index) {
         KeyValuePair pair = pairs[index];
         Object key = pair.first;
         Object value = pair.second;
         map.put(key, value);
      }

      zodiacNames = map;
   }
}
