/*
 * Abstract binding base for a discussion detail screen with a web view, a chat message list and
 * input, a toolbar and an included progress bar layout.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class DiscussionDetailsFragmentBinding extends BaseBinding {

    public final WebView webView;
            public final RelativeLayout rootLayout;
            public final ProgressBarBinding progressBarBinding;
            /**
             * Only webView, rootLayout and progressBarBinding are kept. The message input, message
             * list and toolbar are accepted and then dropped.
             */
            protected DiscussionDetailsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , WebView webView
            , MessageInput input
            , RelativeLayout rootLayout
            , MessagesList messagesList
            , ProgressBarBinding progressBarBinding
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    
        this.rootLayout = rootLayout;
    
        this.progressBarBinding = progressBarBinding;
    
    }

    }
