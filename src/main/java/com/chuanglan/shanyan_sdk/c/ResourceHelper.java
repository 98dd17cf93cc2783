/*
 * Lazily created singleton that looks up drawables, view IDs and layouts by name in the
 * application's own package and inflates layouts. Lookups go through Resources.getIdentifier,
 * which yields 0 for an unknown name. When construction fails, no instance is stored and the next
 * getInstance call tries again.
 */
package com.chuanglan.shanyan_sdk.c;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public class ResourceHelper {
    /**
     * Built by the first successful getInstance call; later calls ignore their context argument
     * and return this same object.
     */
    private static ResourceHelper instance = null;
    private Context appContext = null;
    private Resources resources = null;
    private LayoutInflater inflater = null;
    /**
     * Returned by the ID lookups only when resources is null; 0 matches what getIdentifier returns
     * for a missing name.
     */
    private int defaultId = 0;

    /**
     * A null context leaves appContext null, so the next line throws; getInstance catches that and
     * returns null.
     */
    private ResourceHelper(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        resources = appContext.getResources();
        inflater = LayoutInflater.from(appContext);
    }

    /**
     * 获取 单例
     *
     * @param context Context
     * @return ResourceHelper
     */
    public static ResourceHelper getInstance(Context context) {
        // Not synchronized: two threads arriving first at the same time can each build an
        // instance, and the last assignment wins.
        if (instance == null) {
            try {
                instance = new ResourceHelper(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * 获取资源图片
     *
     * @param key drawable/ <key>
     * @return 资源图片对象
     */
    public Drawable getDrawable(String key) {
        if (resources != null) {
            int id = resources.getIdentifier(key, "drawable",
                    appContext.getPackageName());
            // getIdentifier gives 0 when no drawable of that name exists, so null is returned
            // instead of asking Resources for id 0.
            if (id == 0)
                return null;
            return resources.getDrawable(id);
        }
        return null;
    }


    /**
     * 获取控件的 ID
     *
     * @param key id/ <key>
     * @return ID
     */
    public int getId(String key) {
        if (resources != null) {
            return resources.getIdentifier(key, "id", appContext.getPackageName());

        }
        return defaultId;
    }


    /**
     * 获取 layout ID
     *
     * @param key layout/ <key>
     * @return ID
     */
    public int getLayoutId(String key) {
        if (resources != null) {
            return resources.getIdentifier(key, "layout", appContext.getPackageName());

        }
        return defaultId;
    }


    /**
     * Inflates with no parent view, so layout parameters from the root element are not applied;
     * returns null if the name is unknown.
     */
    public View inflateLayout(String key) {
        if (resources != null) {
            int layoutId = resources.getIdentifier(key, "layout", appContext
                    .getPackageName());
            if (inflater != null && layoutId != 0)
                return inflater.inflate(layoutId, null);
        }
        return null;
    }
}
