/*
 * Holds one background entry that Gson fills from the JSON keys "background" and "id". It has
 * getters, setters and a debug toString, and it is Serializable so instances can go through Java
 * serialization.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CirclegifimageItem implements Serializable{

	/**
	 * Gson leaves both fields null when the JSON lacks their key.
	 */
	@SerializedName("background")
	private String background;

	@SerializedName("id")
	private String id;

	@Override
	public String toString() {
		return 
			"CirclegifimageItem{" + 
			"background = '" + background + '\'' + 
			",id = '" + id + '\'' + 
			"}";
	}

	public String getBackground(){
		return background;
	}

	public String getId(){
		return id;
	}

	public void setBackground(String background){
		this.background = background;
	}

	public void setId(String id){
		this.id = id;
	}
}
