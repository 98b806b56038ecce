/*
 * Declares one GET whose whole address comes from the caller via @Url; a relative path is joined
 * to the Retrofit base URL, while an absolute URL replaces it.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean.GIFBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit interface of the GIF list server. The path is relative, so it is resolved against
 * ApiClient.BASE_URL.
 */
public interface ApiInterface {

    @GET
    Call<GIFBean> getGIF(@Url String path);
}
