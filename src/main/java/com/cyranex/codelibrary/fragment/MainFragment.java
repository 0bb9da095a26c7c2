package com.cyranex.codelibrary.fragment;

import androidx.fragment.app.Fragment;

import com.cyranex.bluearchive.R;

/**
 * The main tab of MainActivity: a plain screen under its header.
 */
public final class MainFragment extends Fragment {
    public MainFragment() {
        super(R.layout.fragment_main);
    }
}
