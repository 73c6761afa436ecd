package com.evvovia.commonview.popup;

import android.widget.PopupWindow;

/**
 * The sex filter's choice popup; the list page that opens it lies outside this slice.
 */
public class SexChoicePopupWindow extends PopupWindow {
}
