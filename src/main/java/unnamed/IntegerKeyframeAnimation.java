/*
 * Produces integer values between two keyframes of an animation. A registered value callback may
 * supply the value; otherwise the start and end are cached as ints on the keyframe and linearly
 * interpolated by progress. getValue boxes that int for the generic base class.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimationBase {
   public final int getIntValue(Keyframe keyframe, float keyframeProgress) {
      // Both ends must be present; a missing one raises IllegalStateException, even when a
      // callback is set.
      if(keyframe.startValue != null && keyframe.endValue != null) {
         LottieValueCallback callback = this.valueCallback;
         Object startValue = keyframe.startValue;
         if(callback != null) {
            Integer value = (Integer)callback.resolveValue(keyframe.startFrame, keyframe.endFrame, (Integer)startValue, (Integer)keyframe.endValue, keyframeProgress, this.linearProgress(), this.progress);
            // A null from the callback falls through to the default interpolation.
            if(value != null) {
               return value.intValue();
            }
         }

         // 784923401 marks a value that has not been cached yet
         if(keyframe.startValueInt == 784923401) {
            // Stores the unboxed value, so later frames of this keyframe skip the Integer cast.
            keyframe.startValueInt = (Integer)startValue;
         }

         int start = keyframe.startValueInt;
         if(keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = (Integer)keyframe.endValue;
         }

         int end = keyframe.endValueInt;
         PointF point = MiscUtils.POINT;
         // The cast truncates toward zero: start 10, end 20 and progress 0.25 give 12.5, which
         // returns 12.
         return (int)((float)start + keyframeProgress * (float)(end - start));
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public IntegerKeyframeAnimation(List keyframes) {
      super(keyframes);
   }

   @Override
   public final Object getValue(Keyframe keyframe, float keyframeProgress) {
      return Integer.valueOf(this.getIntValue(keyframe, keyframeProgress));
   }
}
