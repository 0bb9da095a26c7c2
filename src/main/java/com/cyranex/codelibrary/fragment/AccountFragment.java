package com.cyranex.codelibrary.fragment;

import androidx.fragment.app.Fragment;

import com.cyranex.bluearchive.R;

/**
 * The account tab of MainActivity: a plain screen under its header.
 */
public final class AccountFragment extends Fragment {
    public AccountFragment() {
        super(R.layout.fragment_account);
    }
}
