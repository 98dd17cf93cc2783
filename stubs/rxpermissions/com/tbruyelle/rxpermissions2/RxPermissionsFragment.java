// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2 is not served by Maven Central): a fragment
// without a view that asks Android for runtime permissions and hands the answer on.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

    void request(String[] permissions, PublishSubject<Boolean> answer) {
        pending.put(String.join(",", permissions), answer);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        PublishSubject<Boolean> answer = pending.remove(String.join(",", permissions));
        if (answer == null) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        answer.onNext(granted);
        answer.onComplete();
    }
}
