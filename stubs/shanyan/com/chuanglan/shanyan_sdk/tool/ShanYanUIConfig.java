// Stand-in for the Shanyan one-key carrier login SDK (not served by Maven Central): the look of the login page (the privacy check box images).
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private String checkedImgPath = "umcsdk_check_image";
    private String uncheckedImgPath = "umcsdk_uncheck_image";

    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    public String getUncheckedImgPath() {
        return uncheckedImgPath;
    }
}
