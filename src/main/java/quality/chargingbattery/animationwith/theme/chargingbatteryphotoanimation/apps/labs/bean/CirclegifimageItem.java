package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import json.JsonKey;

import java.io.Serializable;

public class CirclegifimageItem implements Serializable{

	@JsonKey("background")
	private String background;

	@JsonKey("id")
	private String id;

	@Override
	public String toString() {
		// Null fields print as "null" inside the quotes.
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
