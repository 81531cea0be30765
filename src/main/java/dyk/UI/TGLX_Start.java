/*
 * Builds the start menu scene: background, an animated title, buttons for play, more, about, exit
 * and gift, music and sound-effect toggles, a five-heart strength row and a countdown label.
 * Strength values come from ActivationManager, whose listeners are replaced here and cleared again
 * before moving to level selection. A per-frame update pulses the play button's alpha. A
 * PTimeEngine resets the title tap counter, so ten taps must come close together to open the
 * CaoDan panel. Back handling closes CaoDan, then About, and otherwise asks CheckTool whether to
 * finish the main activity.
 */
package dyk.UI;

import android.content.Intent;
import android.net.Uri;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import dyk.TGLX.PlayerScore_Library;
import dyk.TGLX.UserData;

import main.RefList;

import plib.PJavaToolCase.IL_TimeEngine;
import plib.PJavaToolCase.PTimeEngine;
import plib.PWiyunToolCase.PFont2;
import plib.PWiyunToolCase.PFontLable2;
import plib.PWiyunToolCase.PWiEngineActivity;

import pzy.activation.ActivationManager;
import pzy.activation.IL_ActivationMager_onPhysicalStrengthChanged;
import pzy.activation.IL_ActivationManager_onRestorationRemainTimeChanged;

public class TGLX_Start extends Scene  implements IL_TimeEngine{
	static PlayerScore_Library pl;
	static boolean first=true;
	private gift_panle gPanle;
	Sprite heart1;
	Sprite heart2;
	Sprite heart3;
	Sprite heart4;
	Sprite heart5;
	Label strengthLabel;
	int y = 25;
	/**
	 * Digit font cut from the score-number strip; remainingTime draws its text with it.
	 */
	PFont2 number_font = new PFont2(Texture2D.makePNG("ui/score_number.png"), "0234567891", 14, 18);
	PFontLable2 remainingTime = new PFontLable2(number_font, "");
	/**
	 * stage 0 fades the play button down and stage 1 fades it back up. alpha moves by 5 per frame
	 * between 50 and 255, so one half-cycle from 255 reaches 50 after 41 frames.
	 */
	int stage = 0;
	int alpha=255;
	/**
	 * Taps on the title since the last reset; see onTitleClicked and onTime.
	 */
	int titleClickCount;
	WYSize s;
	Button bt_play, bt_more, bt_music, bt_music_close, bt_vol, bt_vol_close;
	CaoDan caodan;
	
	PTimeEngine timeEngine;
	
	About about;
	public TGLX_Start(){
		s = Director.getInstance().getWindowSize();
		new TGLX_Loading();
		if(UserData.getInstance().isBg_MusicOn)
				AudioManager.playBackgroundMusic("music/background/background1.mp3",false,-1);
		
		Sprite main_bg, title, button_play, btn_music, btn_music_close,btn_vol,btn_vol_close,more;
		Sprite btn_about,btn_exit;
		main_bg = Sprite.make(Texture2D.makePNG("ui/start/main_bg.png"));
		title = Sprite.make(Texture2D.makePNG("ui/start/title.png"));
		button_play = Sprite.make(Texture2D.makePNG("ui/start/button_play.png"));
		btn_music = Sprite.make(Texture2D.makePNG("ui/start/btn_music.png"));
		btn_music_close = Sprite.make(Texture2D.makePNG("ui/start/btn_music_close.png"));
		btn_vol = Sprite.make(Texture2D.makePNG("ui/start/btn_vol.png"));
		btn_vol_close = Sprite.make(Texture2D.makePNG("ui/start/btn_vol_close.png"));
		more  = Sprite.make(Texture2D.makePNG("ui/start/more.png"));	
		// Each button's handler is bound by method name string, so the names here must match the
		// public methods below.
		Button bt_title = Button.make(
				title, null, 
				null, null,
				this,
				"onTitleClicked"
		);
		bt_title.setClickScale(1.2f);
			
		main_bg.setPosition(s.width/2, s.height/2);

		super.addChild(main_bg);
		
		btn_about = Sprite.make(Texture2D.makePNG("ui/start/about.png"));
		Button bt_about = Button.make(
				btn_about, null, 
				null, null,
				this,
				"onAboutClicked"
		);
		bt_about.setPosition(55, 150);
		super.addChild(bt_about);
		
		btn_exit = Sprite.make(Texture2D.makePNG("ui/start/exit.png"));
		Button bt_exit = Button.make(
				btn_exit, null, 
				null, null,
				this,
				"onExitClicked"
		);
		bt_exit.setPosition(55,50);
		super.addChild(bt_exit);

		Button bt_gift = Button.make(Sprite.make(Texture2D.makePNG("ui/gift.png")), null, null, null, this, "gift1_pressed");
		bt_gift.setPosition(425, 150);
		super.addChild(bt_gift);
		
		bt_title.setPosition(s.width/2, s.height/2+DP(100));
		super.addChild(bt_title);
		// Slides the title in 0.5 seconds from 100dp above center to 190dp below the top edge.
		bt_title.runAction(MoveTo.make(0.5f, s.width/2, s.height/2+DP(100), s.width/2, s.height-DP(190)));
	
		bt_play = Button.make(
				button_play, null, 
				null, null,
				this,
				"onPlay"
		);
		super.addChild(bt_play);
		 bt_play.runAction(MoveTo.make(0.5f, s.width/2+10, s.height/-DP(100), s.width/2+10, s.height/2-DP(50)));
		
		bt_more=Button.make(more, null,null, null, this, "more_game");
		bt_more.runAction(MoveTo.make(0.5f, s.width/2, s.height/2-DP(250), s.width/2, 60));
		super.addChild(bt_more);
		
		bt_music = Button.make(
				btn_music, null, 
				null, null,
				this,
				"onMusicOff"
		);
		bt_music_close = Button.make(
				btn_music_close, null, 
				null, null,
				this,
				"onMusicOn"
		);
		// Each toggle is a pair of buttons at the same spot with only one visible, matching the
		// saved setting. Tapping the visible one runs the handler that swaps them.
		if(UserData.getInstance().isBg_MusicOn){
			bt_music.setVisible(true);
			bt_music_close.setVisible(false);
		}else{
			bt_music.setVisible(false);
			bt_music_close.setVisible(true);
		}
		super.addChild(bt_music);
		super.addChild(bt_music_close);
		
		bt_music.runAction(MoveTo.make(0.5f, s.width/2, s.height/2-DP(250), s.width/2, s.height/2-DP(200)));
		bt_music_close.runAction(MoveTo.make(0.5f, s.width/2, s.height/2-DP(250), s.width/2, s.height/2-DP(200)));
		
		bt_vol = Button.make(
				btn_vol, null, 
				null, null,
				this,
				"onVolOff"
		);
		bt_vol_close = Button.make(
				btn_vol_close, null, 
				null, null,
				this,
				"onVolOn"
		);
		if(UserData.getInstance().isVolOn){
			bt_vol.setVisible(true);
			bt_vol_close.setVisible(false);
		}else{
			bt_vol.setVisible(false);
			bt_vol_close.setVisible(true);
		}
		super.addChild(bt_vol);
		super.addChild(bt_vol_close);
	
		bt_vol.runAction(MoveTo.make(0.5f, s.width/2+DP(80), s.height/2-DP(250), s.width/2+DP(80), s.height/2-DP(200)));
		bt_vol_close.runAction(MoveTo.make(0.5f, s.width/2+DP(80), s.height/2-DP(250), s.width/2+DP(80), s.height/2-DP(200)));
		// Draws the hearts once before the listeners exist, so the row is filled even if no change
		// event arrives.
		setPhysicalStrengthUI(ActivationManager.getInstance().getPhysicalStrength());
		ActivationManager manager = ActivationManager.getInstance();
		// Clears the manager's listeners before registering this scene's two.
		manager.removeAllListaner();
		manager.addListner_onRestorationRemainTimeChanged(new IL_ActivationManager_onRestorationRemainTimeChanged() {

			@Override
			public void onRestorationRemainTimeChanged(long remainTimeMS) {
				setRemainingTimeUI(remainTimeMS);
			}
		});
		manager.addListner_onPhysicalStrengthChanged(new IL_ActivationMager_onPhysicalStrengthChanged() {
			
			@Override
			public void onPhysicalStrengthChanged(int newValue) {
				setPhysicalStrengthUI(newValue);
				// The countdown label is hidden whenever strength is at its maximum and shown
				// otherwise.
				if(ActivationManager.getInstance().isPhysicalStrengthMax())
					remainingTime.setVisible(false);
				else
					remainingTime.setVisible(true);
			}
		});
		// Runs onUpdate on the scene's scheduler to drive the play button pulse.
		schedule(new TargetSelector(this, "onUpdate(float)", new Object[]{Float.valueOf(0.0f)}));
		
		addRemainingTime();
		
		caodan = new CaoDan();
		super.addChild(caodan);
		// Created with an interval of 500, but onTitleClicked sets it to 1000 and restarts it
		// before each wait.
		timeEngine=new PTimeEngine(500);
		timeEngine.addListner_TimeEngine(this);
		 this.setTouchEnabled(true);
		 
		 about =new About();		 
		 super.addChild(about);
		 
		// The gift panel stays hidden and disabled until gift1_pressed. It receives this scene so
		// it can call hide_gift.
		gPanle = new gift_panle(this);
		gPanle.setVisible(false);
		gPanle.setEnabled(false);
		super.addChild(gPanle);

	}
	    
	/**
	 * Rebuilds the row on every call. Earlier hearts and label are removed (heart1 is null only on
	 * the first call), then five sprites are placed 40dp apart from WYP_PysicalStrengthUI and the
	 * hearts above count are greyed. Example: count 2 greys hearts 3 to 5. Values of 5 or more
	 * skip the switch and leave all bright, and a negative count reaches default and greys all
	 * five. The label reads the strength again from ActivationManager instead of using count.
	 */
	private void setPhysicalStrengthUI(int count) {
		if(heart1 != null)
		{
			this.removeChild(heart1, true);
			this.removeChild(heart2, true);
			this.removeChild(heart3, true);
			this.removeChild(heart4, true);
			this.removeChild(heart5, true);
			this.removeChild(strengthLabel, true);
		}
		heart1 = Sprite.make(Texture2D.makePNG("ui/power/heart.png"));
		heart2 = Sprite.make(Texture2D.makePNG("ui/power/heart.png"));
		heart3 = Sprite.make(Texture2D.makePNG("ui/power/heart.png"));
		heart4 = Sprite.make(Texture2D.makePNG("ui/power/heart.png"));
		heart5 = Sprite.make(Texture2D.makePNG("ui/power/heart.png"));
		heart1.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		heart2.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x+40), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		heart3.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x+80), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		heart4.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x+120), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		heart5.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x+160), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		if(count <5)
		switch(count)
		{
		case 0:heart1.setColor(new WYColor3B(100, 100, 100));heart2.setColor(new WYColor3B(100, 100, 100));heart3.setColor(new WYColor3B(100, 100, 100));heart4.setColor(new WYColor3B(100, 100, 100));heart5.setColor(new WYColor3B(100, 100, 100));break;
		case 1:heart2.setColor(new WYColor3B(100, 100, 100));heart3.setColor(new WYColor3B(100, 100, 100));heart4.setColor(new WYColor3B(100, 100, 100));heart5.setColor(new WYColor3B(100, 100, 100));break;
		case 2:heart3.setColor(new WYColor3B(100, 100, 100));heart4.setColor(new WYColor3B(100, 100, 100));heart5.setColor(new WYColor3B(100, 100, 100));break;
		case 3:heart4.setColor(new WYColor3B(100, 100, 100));heart5.setColor(new WYColor3B(100, 100, 100));break;
		case 4:heart5.setColor(new WYColor3B(100, 100, 100));break;
		case 5:break;
		default:heart1.setColor(new WYColor3B(100, 100, 100));heart2.setColor(new WYColor3B(100, 100, 100));heart3.setColor(new WYColor3B(100, 100, 100));heart4.setColor(new WYColor3B(100, 100, 100));heart5.setColor(new WYColor3B(100, 100, 100));
			break;
		}
		
		super.addChild(heart1);
		super.addChild(heart2);
		super.addChild(heart3);
		super.addChild(heart4);
		super.addChild(heart5);
		strengthLabel =Label.make(""+ActivationManager.getInstance().getPhysicalStrength());
		strengthLabel.setColor(new WYColor3B(255, 255, 0));
		strengthLabel.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x), DP(UI_Positions.WYP_PysicalStrengthUI.y));
		super.addChild(strengthLabel);
	}
	
	/**
	 * The cast binds before the division, giving whole seconds: 61500 ms shows 61. Outside
	 * restoration the label keeps its previous text.
	 */
	private void setRemainingTimeUI(float time)
	{
		int remaining = (int)time / 1000;
		if(ActivationManager.getInstance().isRestroration())
		{
			remainingTime.setText(remaining + "");
			remainingTime.setPosition(DP(UI_Positions.WYP_PysicalStrengthUI.x+220),DP(UI_Positions.WYP_PysicalStrengthUI.y));
		}
	}

	private void addRemainingTime()
	{
		super.addChild(remainingTime);
	}
	/**
	 * Closes the topmost overlay first, CaoDan then About, and only offers to quit when neither is
	 * visible. Returning true keeps the back event from going further.
	 */
	@Override
	protected boolean onBackButton() {
		if(caodan.isVisible())
			caodan.setCaoDanShow(false);
		else if(about.isVisible()){
			about.show(false);
		}else{
			quit_egame();
		}
		
		
		return true;
	}
	
	
	/**
	 * Counterpart of gift1_pressed: hides and disables the panel together.
	 */
	public void hide_gift(){
		gPanle.setVisible(false);
		gPanle.setEnabled(false);
	}
	
	
	
	public void onAboutClicked(){
	
		about.show(true);
	
	}
	
	/**
	 * Runs the CheckTool exit call on the activity's UI thread. Confirming finishes the main
	 * activity, and cancelling leaves the menu as it is.
	 */
	private void quit_egame(){
		PWiEngineActivity
		.get_instance().runOnUiThread(new Runnable() {

			@Override
			public void run() {
 				CheckTool.exit(PWiEngineActivity.get_instance(), new ExitCallBack() {

					@Override
					public void exit() {

						RefList.mainActivaty.finish();

					}

					@Override
					public void cancel() {
					}
				});

			}

		});
	}
	
	public void onExitClicked(){

		quit_egame();
	}
	
	/**
	 * Opens a fixed web page through an ACTION_VIEW intent started from the engine activity.
	 */
	public void more_game(){

		String url = "http://m.play.cn/";
     Intent intent = new Intent();        
     intent.setAction("android.intent.action.VIEW");    
     Uri content_url = Uri.parse(url);   
     intent.setData(content_url);  
     PWiEngineActivity.get_instance().startActivity(intent);
	}
	
	/**
	 * Listeners are cleared before the scene is replaced, so ActivationManager stops calling into
	 * this scene's nodes.
	 */
	public void onPlay(){
		if(UserData.getInstance().isVolOn)
		 AudioManager.playEffect("music/buttonsound/buttonsound.ogg", false);
		
		  ActivationManager.getInstance().removeAllListaner();
		Director.getInstance().replaceScene(new TGLX_ChooseLevel());
		autoRelease(true);
	}
	
	/**
	 * Starts a different track from the one the constructor plays when music is on.
	 */
	public void onMusicOn(){
		UserData.getInstance().isBg_MusicOn=true;
		bt_music.setVisible(true);
		bt_music_close.setVisible(false);
			 if(UserData.getInstance().isBg_MusicOn){
					AudioManager.playBackgroundMusic("music/background/background2.mp3",false,-1);
			 }
	}
	
	public void onMusicOff(){
		UserData.getInstance().isBg_MusicOn=false;
		bt_music.setVisible(false);
		bt_music_close.setVisible(true);
		AudioManager.stopBackgroundMusic();
	}
	
	/**
	 * Only flips the flag; playEffect calls check isVolOn each time, so the change applies from
	 * the next button sound.
	 */
	public void onVolOn(){
		UserData.getInstance().isVolOn=true;
		bt_vol.setVisible(true);
		bt_vol_close.setVisible(false);
	}
	
	public void onVolOff(){
		UserData.getInstance().isVolOn=false;
		bt_vol.setVisible(false);
		bt_vol_close.setVisible(true);
	}
	
	/**
	 * Example: from alpha 255 in stage 0, it falls 250, 245 and so on to 50, switches to stage 1,
	 * then climbs back to 255 and switches again.
	 */
	public void onUpdate(float delta){
		if(stage == 0)
		{
			alpha-=5;
			if(alpha <= 50) stage = 1;
		}
		else
		{
			alpha+=5;
			if(alpha >= 255) stage = 0;
		}
		bt_play.setAlpha(alpha);
	}
	
	
    /**
     * Converts a density-independent value to pixels for the current screen; the offsets passed to
     * the heart positions are converted too.
     */
    private float DP(float value){
    	return ResolutionIndependent.resolveDp(value);
    }
    /**
     * Each tap restarts the timer at 1000, so if onTime fires before the next tap the count drops
     * to zero. Ten quick taps open CaoDan and reset the counter.
     */
    public void onTitleClicked(){
    	titleClickCount++;
    	if(titleClickCount >= 10)
    	{
    		caodan.setCaoDanShow(true);
    		titleClickCount=0;
    	}
    	timeEngine.stop();
    	timeEngine.setIntervalTime(1000);
    	timeEngine.start();
    }

    public void gift1_pressed(){
    
   	 if(UserData.getInstance().isVolOn)
   		 AudioManager.playEffect("music/buttonsound/buttonsound.ogg", false);
    	gPanle.setVisible(true);
    	gPanle.setEnabled(true);
    }
    public void gift2_pressed(){
    }
    
    public void gift3_pressed(){
    }

    
	/**
	 * Fires only after a gap between title taps. It clears the count and stops the timer so the
	 * reset happens once per gap.
	 */
	@Override
	public void onTime(float delta) {
		titleClickCount=0;
		timeEngine.stop();
	}
    
}
