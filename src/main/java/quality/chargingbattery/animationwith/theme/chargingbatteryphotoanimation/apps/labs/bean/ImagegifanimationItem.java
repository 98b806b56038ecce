/*
 * Holds one animation entry from GIFBean's list, filled by Gson from "animationgif" and "id".
 * Unlike CirclegifimageItem it has no setters and is not Serializable.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import com.google.gson.annotations.SerializedName;

public class ImagegifanimationItem{

	@SerializedName("animationgif")
	private String animationgif;

	@SerializedName("id")
	private String id;

	@Override
	public String toString() {
		return 
			"ImagegifanimationItem{" + 
			"animationgif = '" + animationgif + '\'' + 
			",id = '" + id + '\'' + 
			"}";
	}

	public String getAnimationgif(){
		return animationgif;
	}

	public String getId(){
		return id;
	}
}
