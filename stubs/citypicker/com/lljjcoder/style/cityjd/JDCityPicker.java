// Stand-in for the city picker of com.lljjcoder (not served by Maven Central): a dialog with one list; picking a province shows its cities, picking a city its districts
// (with ShowType.PRO_CITY_DIS), and the last pick goes to the listener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private AlertDialog dialog;
    private int province = -1;
    private int city = -1;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        province = -1;
        city = -1;
        ListView list = new ListView(context);
        dialog = new AlertDialog.Builder(context).setView(list)
                .setOnCancelListener(d -> { if (listener != null) listener.onCancel(); })
                .create();
        show(list);
        list.setOnItemClickListener((parent, view, position, id) -> pick(list, position));
        dialog.show();
    }

    private void show(ListView list) {
        List<String> names = new ArrayList<>();
        if (province < 0) {
            for (String[][] p : CityData.DATA) names.add(p[0][0]);
        } else if (city < 0) {
            String[][] p = CityData.DATA[province];
            for (int i = 1; i < p.length; i++) names.add(p[i][0]);
        } else {
            String[] c = CityData.DATA[province][city + 1];
            for (int i = 1; i < c.length; i++) names.add(c[i]);
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    private void pick(ListView list, int position) {
        if (province < 0) {
            province = position;
            show(list);
            return;
        }
        boolean districts = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        if (city < 0 && districts) {
            city = position;
            show(list);
            return;
        }
        String[][] p = CityData.DATA[province];
        int c = city < 0 ? position : city;
        // In this stub the ids come from list positions, unlike the library, whose beans carry the
        // ids of its own city data. For example, picking the third province, its second city and
        // that city's third district gives the ids "2", "2-1" and "2-1-2".
        ProvinceBean provinceBean = new ProvinceBean(String.valueOf(province), p[0][0]);
        CityBean cityBean = new CityBean(province + "-" + c, p[c + 1][0]);
        DistrictBean districtBean = districts
                ? new DistrictBean(province + "-" + c + "-" + position, p[c + 1][position + 1])
                : new DistrictBean("", "");
        dialog.dismiss();
        if (listener != null) listener.onSelected(provinceBean, cityBean, districtBean);
    }
}
