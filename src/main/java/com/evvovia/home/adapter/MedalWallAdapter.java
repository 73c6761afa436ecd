package com.evvovia.home.adapter;

/**
 * The user's medal wall; the basic information tab keeps a place for it but shows no rows of it.
 */
public class MedalWallAdapter {
}
