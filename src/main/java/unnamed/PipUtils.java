/*
 * Static helpers that create a picture-in-picture params builder and write
 * Configuration.colorMode; prepare has an empty body.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;

public abstract class PipUtils{
	public static PictureInPictureParams.Builder newPipBuilder(){
		return new PictureInPictureParams.Builder();
	}

	public static void prepare(){
	}

	public static void setColorMode(Configuration c,int i){
		c.colorMode = i;
	}

}
