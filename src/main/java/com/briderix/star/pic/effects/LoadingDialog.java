/*
 * Wraps a translucent Dialog with no title that cannot be cancelled and shows an animated progress
 * image with a message. The constructor builds the dialog at once, so the layout must be
 * inflatable when the object is created. show starts the frame animation and the dialog together,
 * setMessage only changes the text, and hide stops the animation and dismisses the dialog. The
 * same dialog instance is reused, so show can run again after hide.
 */
package com.briderix.star.pic.effects;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * LoadingDialog (kind of) wraps the default Dialog from Android.
 */
public class LoadingDialog {
	
        private Dialog dialog;
        private ImageView progressImage;
        private AnimationDrawable progressAnimation;
        private TextView messageText;
        private Activity activity;
        
        public LoadingDialog(Activity activity) {
                this.activity = activity;
                initDialog();
        }
        
        @SuppressWarnings("deprecation")
		private void initDialog() {
        	dialog = new Dialog(activity, android.R.style.Theme_Translucent);        	
        
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        	// Window features must be requested before content is set, so this call has to stay
        	// ahead of setContentView.
        	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.process_dialog, null));
            dialog.setCancelable(false);
            
            progressImage = dialog.findViewById(R.id.Img_for_prog_dialoag);
            messageText = dialog.findViewById(R.id.text_for_dialog);      
            // The layout's progress image must hold an AnimationDrawable, otherwise this cast
            // throws ClassCastException inside the constructor.
            progressAnimation = (AnimationDrawable)progressImage.getDrawable();
            progressAnimation.setCallback(progressImage);
            progressAnimation.setVisible(true, true);                        
        }  
      
        public void show() {
        	if(progressAnimation != null) {
        		// The isShowing check keeps a second show call from restarting the animation while
        		// the dialog is already on screen.
        		if(!dialog.isShowing()) {

        			progressAnimation.start();
        		dialog.show();
        	}
        }
        }
        
        public void setMessage(String msg) {
                     
            // The text view is made visible here, so a message appears only after setMessage has
            // been called.
            if(messageText != null) {
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText(msg);
            }
    }
        
        public void hide() {
        	if(progressAnimation != null) {

        		progressAnimation.stop();
        	}
            // dismiss runs whether or not an animation exists.
            dialog.dismiss();
        }
}
