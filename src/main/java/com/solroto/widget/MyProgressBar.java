/*
 * Subclasses AppCompatSeekBar without adding any behaviour, so layouts can refer to it by this
 * name.
 */
package com.solroto.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MyProgressBar extends AppCompatSeekBar {

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
