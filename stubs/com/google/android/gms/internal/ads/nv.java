// Stand-in for the ad SDK's content fetch task (the SDK is not on Maven Central): a(view, content)
// collects the text of the view tree into content and counts its text views (first) and web views
// (second); m is the tag value of views not to fetch; d is the queue of fetched contents.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import util.IntPair;

public class nv {
    public final lv d = new lv();
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int o;
    public String m;

    public IntPair a(View view, jv content) {
        if (view instanceof WebView) {
            return new IntPair(0, 1);
        }
        if (view instanceof TextView) {
            content.text.append(((TextView) view).getText());
            return new IntPair(1, 0);
        }
        int textViews = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                IntPair counts = a(group.getChildAt(index), content);
                textViews += counts.first;
                webViews += counts.second;
            }
        }
        return new IntPair(textViews, webViews);
    }
}
