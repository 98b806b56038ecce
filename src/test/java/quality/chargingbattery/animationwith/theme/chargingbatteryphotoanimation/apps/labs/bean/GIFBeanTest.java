package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class GIFBeanTest {

    @Test
    public void serverListParsesIntoBeans() {
        GIFBean bean = new Gson().fromJson("{\"success\":\"true\",\"imagegifanimation\":"
                + "[{\"id\":\"1\",\"animationgif\":\"http://127.0.0.1/a.gif\"}]}", GIFBean.class);
        assertEquals("true", bean.getSuccess());
        assertEquals("1", bean.getImagegifanimation().get(0).getId());
        assertEquals("http://127.0.0.1/a.gif", bean.getImagegifanimation().get(0).getAnimationgif());
    }
}
