/*
 * Builds a hidden, semi-transparent about panel with a title and a wrapped block of text, all
 * inside one Button, so a tap anywhere on it closes it. show(true) makes the node visible and
 * scales the panel from 0.8 to 1.0. show(false) scales it from 1.0 to 1.5, then hides and disables
 * it. isFading makes show ignore further calls until onFadeDone clears it at the end of each
 * sequence.
 */
package dyk.UI;

import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FiniteTimeAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class About extends Node {
	 boolean isFading;
	 WYPoint title_position=WYPoint.make(Director.getInstance().getWindowSize().width/2, 700);
	 Button panel;
	 /**
	  * The text sits 350 below the title (200 + 150).
	  */
	 float delta_Y1=200,delta_Y2=150,delta_X=100; 
	public About() {
		createPanel();
	}
	private void createPanel() {
		Sprite layer_bg;
		layer_bg = Sprite.make(Texture2D.makePNG("ui/back.png"));
		
		// The background sprite is the only button state. The tap handler is bound by the string
		// "onCaoDanClick", so renaming that method breaks the link.
		panel = Button.make(layer_bg,null, null, null, this,"onCaoDanClick");
		panel.setAlpha(200);
		panel.setPosition(240, 400);
		
		Label title=Label.make("关于");
		title.setFontSize(100);
		
		title.setPosition(title_position);
	
		Label text=Label.make("");
		
		text.setFontSize(25);
		text.setLineWidth(400);
		text.setPosition(title_position.x, title_position.y-delta_Y1-delta_Y2);
		
		text.setText( "游戏名称：开心连糖果\n"+
					  "游戏类型：休闲\n"+
					  "当前版本：V1.0\n"+
					  "客服电话：4000000000\n"+
					  "客服邮箱：service@company.example\n"+
					  "免责申明：游戏版权归示例公司所有，游戏中的图片，文字，等内容"
					  + "均为游戏版权所有者的个人态度立场，中国电信不承担任何法律责任。");
		
		panel.addChild(title);
		
		panel.addChild(text);
		
		super.addChild(panel);
	
		// Starts hidden; only show(true) reveals it.
		this.setVisible(false);
	}
	 public void show(boolean b){
		 if(!isFading){ 
	        	FiniteTimeAction action_fadeIn=ScaleTo.make(0.3f, 0.8f,1.0f);
	        	FiniteTimeAction action_fadeOut=ScaleTo.make(0.3f,1.0f,1.5f); 
	        	isFading=true;
	        	// Cancels any scale still running so two sequences never compete for the panel's
	        	// scale.
	        	panel.stopAllActions();
	        	// Showing sets visibility first so the scale-in is seen; hiding scales out before
	        	// turning invisible. The extra 1-second delay keeps show blocked for about 1.3
	        	// seconds after opening.
	        	if(b){	
	        		panel.setScale(0.8f);
	        		 panel.runAction(
	 		        		Sequence.make(
	 		        				CallFunc.make(new TargetSelector(this, "setCaoDan(boolean)", new Object[]{Boolean.valueOf(b)})),
	 		        				action_fadeIn,
	 		        				DelayTime.make(1),
	 		        				CallFunc.make(new TargetSelector(this, "onFadeDone(boolean)", new Object[]{Boolean.valueOf(b)}))));
	        	}else{
	        		 panel.runAction(
		        		Sequence.make(
		        				action_fadeOut,
		        				CallFunc.make(new TargetSelector(this, "setCaoDan(boolean)", new Object[]{Boolean.valueOf(b)})),
		        				CallFunc.make(new TargetSelector(this, "onFadeDone(boolean)", new Object[]{Boolean.valueOf(b)}))));
	        	}
	        }
	 }
	 /**
	  * Changes visibility and the enabled state together, so a hidden panel is also disabled.
	  */
	 public void setCaoDan(boolean b){
		setVisible(b); 
		setEnabled(b); 
	 }
	 public void onFadeDone(boolean b){
		 isFading=false;	
	 }

		
		/**
		 * Acts only while visible; a tap during a fade is dropped by show's isFading check.
		 */
		public void onCaoDanClick(){
			if(isVisible()){
			show(false);
			}
			     
		}
	}
