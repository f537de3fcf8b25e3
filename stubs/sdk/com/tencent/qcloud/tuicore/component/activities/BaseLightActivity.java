// Stand-in for Tencent TUICore's BaseLightActivity: the light-themed base of TUIKit pages.
package com.tencent.qcloud.tuicore.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
