package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's start activity, kept by the engine as its context. */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity getActivity() {
        return (AppActivity) getContext();
    }
}
