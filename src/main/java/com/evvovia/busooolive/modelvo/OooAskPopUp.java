package com.evvovia.busooolive.modelvo;

/**
 * The 1v1 call invitation pop-up. No caller reads a member of it yet.
 */
public class OooAskPopUp {
}
