/*
 * Top-level Gson response that pairs a "success" string with the list of animation entries under
 * "imagegifanimation". It is read-only, with getters and a debug toString only.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GIFBean {

	@SerializedName("success")
	private String success;

	/**
	 * This is null, not an empty list, when the JSON has no "imagegifanimation" key.
	 */
	@SerializedName("imagegifanimation")
	private List<ImagegifanimationItem> imagegifanimation;

	public List<ImagegifanimationItem> getImagegifanimation(){
		return imagegifanimation;
	}

	public String getSuccess(){
		return success;
	}

	@Override
	public String toString() {
		return 
			"GIFBean{" + 
			"success = '" + success + '\'' + 
			",imagegifanimation = '" + imagegifanimation + '\'' + 
			"}";
	}
}
