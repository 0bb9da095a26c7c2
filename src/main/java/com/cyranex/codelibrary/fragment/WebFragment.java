package com.cyranex.codelibrary.fragment;

import androidx.fragment.app.Fragment;

import com.cyranex.bluearchive.R;

/**
 * The web tab of MainActivity: a plain screen under its header.
 */
public final class WebFragment extends Fragment {
    public WebFragment() {
        super(R.layout.fragment_web);
    }
}
