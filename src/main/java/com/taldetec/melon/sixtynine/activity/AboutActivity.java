/*
 * Shows the application label and the installed versionName, both read through the package
 * manager, under the shared title bar.
 */
package com.taldetec.melon.sixtynine.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;

/**
 * The app's name and version, as the package gives them.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTitle("关于我们");
        ((TextView) findViewById(R.id.about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // The app looks up its own package name; flags 0 ask only for the basic info, and that
            // includes versionName.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.about_version)).setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked, so it is rethrown unchecked and the screen fails
            // to open instead of showing no version.
            throw new IllegalStateException(e);
        }
    }
}
