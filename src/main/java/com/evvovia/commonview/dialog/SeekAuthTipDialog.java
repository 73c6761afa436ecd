package com.evvovia.commonview.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The tip about the user's seek consultant application (arguments "status" and
 * "AppSeekConsultantVO"); its content comes with the live pages.
 */
public class SeekAuthTipDialog extends DialogFragment {
}
