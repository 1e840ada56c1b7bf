/*
 * Returns a formatted count from a DiscoverItem on each invoke. Index 0 formats likeCount and any
 * other index formats commentCount, both through CountFormatter.formatCount.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TextProvider extends Lambda implements Function0{
    public final int index;
    public final DiscoverItem source;

    public TextProvider(DiscoverItem source,int index){
       super(0);
       this.index = index;
       this.source = source;
    }

    public final String getDisplayText(){
        int index = this.index;
        DiscoverItem source = this.source;
        switch(index){
            case 0:
                return CountFormatter.formatCount(source.likeCount);
            default:
                // The item is read at call time, so a count changed on the same DiscoverItem shows
                // up on the next invoke.
                return CountFormatter.formatCount(source.commentCount);
        }
    }

    @Override
    public final Object invoke(){
        switch(this.index){
            case 0:
                return getDisplayText();
            default:
                return getDisplayText();
        }
    }
}
