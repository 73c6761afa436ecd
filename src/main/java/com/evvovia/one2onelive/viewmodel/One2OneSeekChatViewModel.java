package com.evvovia.one2onelive.viewmodel;

/**
 * The view model type of the seek-chat launch overlay, which keeps its state in the cache.
 */
public class One2OneSeekChatViewModel {
}
