package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import json.JsonKey;

public class ImagegifanimationItem{

	@JsonKey("animationgif")
	private String animationgif;

	@JsonKey("id")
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
