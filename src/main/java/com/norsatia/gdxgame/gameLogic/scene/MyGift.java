/*
 * Builds a modal purchase popup for one of thirteen gift packs on a scene2d stage. The constructor
 * lays a full-screen sprite as a backdrop and calls one layout builder, chosen by the gift type
 * and by shared static flags. It then adds whichever pieces that builder set and left visible to
 * an inner group that grows from a tenth of its size to full size. Those pieces are the
 * background, price art, confirm and cancel buttons, a full-screen tap catcher, a close hotspot
 * and a pointing hand. Touch listeners send taps to the abstract buttonYes and buttonNo hooks; on
 * cancel, or on confirm when isSendRemove is set, they shrink the group and then remove and clear
 * the whole popup. The style number isCaseA, the last chosen gift g, the last built type infog,
 * the newest instance me and the price label are static, so every instance and the static helpers
 * getGift and sendGift share them.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Subclasses supply what confirm and cancel do; this class only builds the layout and decides when
 * to take itself off the stage. Because the popup itself is a Group, removing it takes the
 * backdrop sprite and the inner dialog group away together.
 */
public abstract class MyGift extends Group {

	/**
	 * Shared layout style, read by the constructor, the layout builders and newShowPrice. The
	 * builders' style switches cover 0 to 5 and have no default branch, so any other value leaves
	 * their price, yes and no fields unset. Styles 0, 4 and 5 keep the price artwork (see isAEF),
	 * while styles 1 to 3 swap it for a text label. Style 3 also changes the yes skin and the
	 * backdrop's tap behaviour.
	 */
	public static int isCaseA = 2;/*礼包弹框样式，取值0-5*/

	MyImage base = null;/*背景*/

	/**
	 * Price artwork; in styles 1 to 3 newShowPrice hides it after the constructor has added it and
	 * shows a text label instead.
	 */
	MyImage price = null;/*计费点*/

	MyImage title = null;/*标题*/

	/**
	 * Only the czlb, czlb1, hhlb and hhlb1 builders set it, picking the art from which roles or
	 * mounts are already bought.
	 */
	MyImage roleOrMount = null;/*送人或者马*/

	/**
	 * Built by shou() and added last in the constructor, so it draws above every other piece of
	 * the dialog.
	 */
	MyImage shou = null;/*手指*/

	MyImgButton no = null;
	/**
	 * no is the main cancel; no1 is set only by rwlb1, where it sits in the corner and, in styles
	 * 1, 3 and 5, gets the delayed fade and the close hotspot.
	 */
	MyImgButton no1 = null;/*两个取消按钮*/

	MyImgButton yes = null;
	/**
	 * yes1 is the second confirm, created in styles 1 and 3 (and in style 5 by rwlb1); the
	 * constructor never adds it when isCaseA is 5.
	 */
	MyImgButton yes1=null;/*两个确定按钮*/
	
	/**
	 * Builders set it only in styles 1 and 3, and in sjlb also in style 5, with bounds covering
	 * the whole screen. It is added after the yes buttons and before the cancels; scene2d hit
	 * testing tries later children first, so it takes taps over yes but not over no, no1 or addX.
	 */
	Actor actorBuy = null; /*点击任意位置时用此actor*/
	
	/**
	 * Empty group made by addCloseSise at twice the size of the cancel it belongs to; it gets
	 * actorlistener1, so a tap inside it cancels with the shrink animation even when that cancel
	 * is hidden.
	 */
	Actor addX=null;/*关闭按钮*/
	
	/**
	 * When true, a confirm from yes, yes1 or actorBuy shrinks and removes the popup after
	 * buttonYes runs; when false, buttonYes runs and the popup stays open. Cancels ignore this
	 * flag and always close. It starts false.
	 */
	public boolean isSendRemove;/*点击确定✅按钮后需要动画移除*/

	/**
	 * Last gift picked by getGift; being static it survives between popups, which lets a failed
	 * payment step on to the next pack, and sendGift reads it.
	 */
	public static gift g;

	public abstract void buttonYes();/*点击确定按钮后做的事情*/

	public abstract void buttonNo();/*点击取消按钮后做的事情*/

	/**
	 * Holds every dialog piece except the full-screen sprite, so the scale-in and shrink-out
	 * animations move the dialog while the sprite stays at full size.
	 */
	Group group;

	/**
	 * Only canrenjujue creates it; the constructor adds it right after the price art.
	 */
	Label lable1;

	/**
	 * Set by canrenjujue, which creates no price image, so the flag survives the constructor's
	 * price step and newShowPrice then clears it and adds no price label. If a builder set both
	 * this flag and a visible price, the constructor would clear it there and leave price out
	 * instead.
	 */
	boolean isPrice;
	
	/**
	 * Static copy of the constructor argument, read by showBCDFPrice to place the label lower for
	 * tylb; inside the constructor the parameter of the same name shadows it.
	 */
	public static gift infog;

	/**
	 * Order matters here. The builder must run before pieces are added, the buttons before
	 * newShowPrice, which hides price and adds the label to group, and addToLayer last, so the
	 * popup reaches the stage fully built.
	 */
	public MyGift(final gift infog, GLayer layer, TextureAtlas atlas) {
		// Static field written through this, so me always points at the most recently constructed
		// popup.
		this.me = this;
		MyGift.infog = infog;

		// Full-screen rectangle behind the dialog, colored from a packed int; as a direct child of
		// this popup and not of group, it is not scaled by the dialog animations.
		GShapeSprite sprite = new GShapeSprite();
		sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		sprite.setPosition(0, 0);
		sprite.setColor(new Color(469216));
		addActor(sprite);
		
		// In style 3, when getSuperBuy() returns 0, a click on the backdrop confirms. buttonYes
		// runs and the popup is removed and cleared at once, with no shrink and regardless of
		// isSendRemove. Style 3 never adds actorBuy, so this listener takes its place for taps
		// outside the dialog pieces.
		if(isCaseA==3&&GMessage.getSuperBuy()==0){
			sprite.addListener(new ClickListener(){
				public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				buttonYes();
				remove();
				clear();
		    }
		 });			
		}
		group = new Group();
		this.addActor(group);
		// The group starts at a tenth of its size and grows to full size over 0.3 seconds with
		// pow3Out easing. The origin at the screen centre makes it grow outward from the middle
		// rather than from its lower-left corner.
		group.setScale(0.1f);
		group.setOrigin(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2);

		group.addAction(Actions.scaleTo(1f, 1, 0.3f, Interpolation.pow3Out));
		// Each builder only fills fields; nothing reaches group until the checks after this
		// switch.
		switch (infog) {
		case cslb:
			cslb();
			break;
		case czlb:
			// isPayRoleBegin selects the czlb1 layout and is then cleared, so it affects only this
			// popup; the rwlb case below reads the same flag without clearing it.
			System.out.println("____MyMainMenu.isPayRoleBegin"+MyMainMenu.isPayRoleBegin);
			if(MyMainMenu.isPayRoleBegin){
				czlb1();
			}else{
				czlb();
			}
			MyMainMenu.isPayRoleBegin=false;
			break;
		// For hhlb, hllb, cwlb and zzlb, MySwitch.isCanren acts as a one-shot: when set, it is
		// cleared and the canrenjujue layout replaces the pack layout for this popup only.
		case hhlb:
			if (MySwitch.isCanren) {
				MySwitch.isCanren = false;
				canrenjujue();
			} else {
				hhlb();
			}
			break;
		case tylb:
			tylb();
			break;
		case yylb:
			yylb(atlas);
			break;
		case rwlb:
			if (MyMainMenu.isPayRoleBegin) {
				rwlb1();
			} else {
				rwlb();
			}
			break;
		case zqlb:
			zqlb();
			break;
		case vip:
			vip();
			break;
		case scfh:
			scfh(atlas);
			break;
		case sjlb:
			sjlb();
			break;
		case hllb:
			if (MySwitch.isCanren) {
				MySwitch.isCanren = false;
				canrenjujue();
			} else {
				hllb();
			}
			break;
		case cwlb:
			if (MySwitch.isCanren) {
				MySwitch.isCanren = false;
				canrenjujue();
			} else {
				cwlb();
			}
			break;
		case zzlb:
			if (MySwitch.isCanren) {
				MySwitch.isCanren = false;
				canrenjujue();
			} else {
				zzlb();
			}
			break;
		default:
			break;
		}

		// Pieces are added in draw order, each later one on top; a piece is skipped when its
		// builder left it null or made it invisible.
		if (base != null && base.isVisible()) {
			group.addActor(base);
		}
		if (title != null && title.isVisible()) {
			group.addActor(title);
		}
		if (roleOrMount != null && roleOrMount.isVisible()) {
			group.addActor(roleOrMount);
		}
		// A set isPrice suppresses the price art and is consumed here; when price is null this
		// branch is skipped and newShowPrice consumes the flag instead.
		if (price != null && price.isVisible()) {
			if(isPrice){
				isPrice=false;
			}else{
				group.addActor(price);
			}
		}
		if(lable1!=null){
			group.addActor(lable1);
		}
		// In style 3 the yes skin is replaced after the builder ran: GMessage.getBuy() equal to 1
		// gives region "057", and any other value gives "045a".
		if (yes != null && yes.isVisible()) {
			if (isCaseA == 3) {
				if (GMessage.getBuy() == 1) {
					yes.setTextureRegion(new TextureRegion(MyMainMenu.anniuAtlas
							.findRegion("057")));
				} else {
					yes.setTextureRegion(new TextureRegion(MyMainMenu.anniuAtlas
							.findRegion("045a")));
				}
			}
			group.addActor(yes);
			// yes and yes1 get listeners from the same factory, so both confirm in the same way
			// and shrink the same group.
			yes.addListener(yeslistener(group));
		}
		// Style 5 never shows yes1, including the one rwlb1 creates for that style.
		if (yes1 != null && yes1.isVisible() && isCaseA != 5) {
			group.addActor(yes1);
			yes1.addListener(yeslistener(group));
		}

		// isYDJD always returns true, so this reduces to a style other than 3 plus a visible
		// actorBuy.
		if(isCaseA != 3 &&actorBuy != null && actorBuy.isVisible() && MyGift.isYDJD()){/*点击任意位置*/
			group.addActor(actorBuy);
			actorBuy.addListener(actorlistener(group));
		}
		
		// Cancels go in after actorBuy so their touches reach the button before the full-screen
		// actor.
		if (no != null && no.isVisible()) {
			group.addActor(no);
			no.addListener(nolistener(group));
		}

		if (no1 != null && no1.isVisible()) {
			group.addActor(no1);
			no1.addListener(nolistener(group));
		}
		
		// Added without a visibility check: sjlb hides no, which keeps no out of the group, yet
		// its hotspot still takes taps.
		if (addX != null ) {
			group.addActor(addX);
			addX.addListener(actorlistener1(group));
		}

		// Runs after the buttons so the price label is drawn above them, and before the hand so
		// the hand stays on top.
		newShowPrice(infog);

		if (shou != null && shou.isVisible()) {
			group.addActor(shou);
		}

		// Attached to the layer only once every piece and listener is in place.
		GStage.addToLayer(layer, this);
	}

	/**
	 * Listener for actorBuy. The purchase fires on touchDown rather than on release, and returning
	 * true keeps the rest of the touch for this listener. With isSendRemove set, the popup closes
	 * through a zero-length scale followed by buttonYes, remove and clear. Otherwise only
	 * buttonYes runs, the popup stays, and each further tap fires it again.
	 */
	public InputListener actorlistener(final Group group) {
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, final float y,
					int pointer, int button) {/*按下任意位置弹计费点*/
				GSound.playSound("u_btn_click.ogg");
				System.out.println("任意位置弹计费");
				if (isSendRemove()) {

					// Zero duration, so the dialog vanishes on the first frame the action runs,
					// unlike the 0.3-second shrink used by the other listeners.
					ScaleToAction action = Actions
							.scaleTo(0, 0, 0, Interpolation.pow3Out);
					Action run = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								// remove and clear resolve to this popup, not to group, so the
								// whole popup, backdrop included, leaves its parent and drops its
								// children, actions and listeners; buttonYes runs before that.
								public boolean run(float dt, Actor actor) {
									buttonYes();
									remove();
									clear();
									return true;
								}
							});
					group.addAction(Actions.sequence(action, run));
				} else {
					buttonYes();
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("松开手机！！！！！！！！！！");
			}
		};

	}

	/**
	 * Listener for the addX hotspot. A tap is always a cancel: group shrinks over 0.3 seconds,
	 * then buttonNo runs and the popup is removed and cleared, whatever isSendRemove holds.
	 */
	public InputListener actorlistener1(final Group group) {
		return new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, final float y,
					int pointer, int button) {/*按下关闭按钮*/
				GSound.playSound("u_btn_click.ogg");

					ScaleToAction action = Actions
							.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
					Action run = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								public boolean run(float dt, Actor actor) {
									buttonNo();
									remove();
									clear();
									return true;
								}
							});
					group.addAction(Actions.sequence(action, run));
			
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}
		};
	}
	
	
	/**
	 * True for every style except 0.
	 */
	public static boolean autoAddGift(){
		return isCaseA != 0;
	}

	/**
	 * 根据计费ID或者giftType确定礼包
	 */
	public static gift getGift() {
		// SIM id 1 or 2 always yields hhlb, without looking at or clearing isSendFailAndS.
		if (MySwitch.isSimId == 1 || MySwitch.isSimId == 2) {
			g = gift.hhlb;
		} else {
			// After a failed payment the flag is cleared and g steps once around the cycle hllb,
			// zzlb, cwlb, back to hllb; any other g, including null on a first call, is returned
			// unchanged.
			if(MySwitch.isSendFailAndS){/*计费失败换下一个*/
				MySwitch.isSendFailAndS=false;
				System.out.println("ggggggggg:"+g);
					if(g==gift.hllb){
						g=gift.zzlb;
					}else if(g==gift.zzlb){
						g=gift.cwlb;
					}else if(g==gift.cwlb){
						g=gift.hllb;
					}
			}else{
				System.err.println("MySwitch.giftType--" + MySwitch.giftType);
				// Otherwise the last character of giftType decides: "0" gives hllb, "1" gives cwlb
				// (for example "21"), and anything else gives zzlb. giftType must not be null
				// here, since endsWith on a null reference throws NullPointerException.
				if (MySwitch.giftType.endsWith("0")) {
					g = gift.hllb;
				} else if (MySwitch.giftType.endsWith("1")) {
					System.out.println("畅玩..........");
					g = gift.cwlb;
				} else {
					System.out.println("至尊...........");
					g = gift.zzlb;
				}
			}
		}
		return g;
	}

	/**
	 * Sets the layout that most pack builders share, with cslb art; csdlb only swaps the
	 * background region. Style 0 uses price art with yes at x 273 and no at x 570. Styles 1 and 3
	 * add actorBuy, a yes, a corner yes1 at x 702 and a fading cancel at x 146, and only style 1
	 * adds the hotspot. Styles 2 and 5 use a single yes with a cancel at x 702. Style 4 uses a
	 * close button at (708, 58) with a hotspot.
	 */
	private void cslb() {
		if (MySwitch.csdlb) {
			base = new MyImage(MyMainMenu.publicAtlas.findRegion("csdlb"), 424, 211, 4);
		} else {
			base = new MyImage(MyMainMenu.publicAtlas.findRegion("cslb"), 424, 211, 4);
		}

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 187, 255, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 340, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 340, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			// The cancel starts fully transparent and fades in after a delay (see addAphleAction).
			addAphleAction(no);
			// The hotspot starts half a button width left of and half a button height below the
			// button's x and y, and spans twice the button's size.
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 187, 255, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("015"), 187, 255, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		}
	}

	/**
	 * Same arrangement as cslb with cwlb art; the price art in styles 0, 4 and 5 is region "5" of
	 * public1Atlas at (203, 252), and the style 0 buttons sit at y 360.
	 */
	private void cwlb() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("cwlb"), 424, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		}
	}

	/**
	 * Same as cwlb, except that in every style but 0 the cancel is region "crjj" at (240, 360)
	 * instead of a corner cancel or a close button; the style 1 and style 4 hotspots are measured
	 * from that button.
	 */
	private void cwlb1() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("cwlb"), 424, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 240,360, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("5"), 203, 252, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		}
	}

	/**
	 * Same arrangement as cslb with hllb art; the price art in styles 0, 4 and 5 is region "4" of
	 * public1Atlas at (203, 253).
	 */
	private void hllb() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("hllb"), 424, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		}
	}

	/**
	 * Same as hllb, except that styles 1 to 5 use a cancel at (240, 360) whose first region is
	 * "crjj"; in styles 1 and 3 its second region is "quxiao".
	 */
	private void hllb1() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("hllb"), 424, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 240, 360, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 240, 360, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 240,360, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("4"), 203, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		}
	}

	/**
	 * Same arrangement as cslb with zzlb art; the background is centred at x 454 instead of 424,
	 * and the price art in styles 0, 4 and 5 is region "6" at (198, 256).
	 */
	private void zzlb() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("zzlb"), 454, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 156, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 156, "no", 4);
			break;
		}
	}

	/**
	 * Same as zzlb, except that styles 1 to 5 place a "crjj" cancel at (240, 360).
	 */
	private void zzlb1() {
		base = new MyImage(MyMainMenu.public1Atlas.findRegion("zzlb"), 454, 211, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("cslabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),702,156, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 240,360, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 5:
			price = new MyImage(MyMainMenu.public1Atlas.findRegion("6"), 198, 256, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		}
	}

	/**
	 * Style 0 puts its buttons at y 380, and the corner buttons in styles 1 to 3 and 5 sit at y
	 * 150 (x 148 and 746). Unlike cslb, style 4 here gets no close hotspot. After the style
	 * switch, roleOrMount is chosen from the purchased-role flags.
	 */
	public void czlb() {
		base = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb1"), 416, 198, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 187, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 380, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),746,150, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 746, 150, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),746,150, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 187, 251, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			break;
		case 5:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 187, 251, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 746, 150, "no", 4);
			break;
		}
		// Role 1 not bought shows "czlb4" at y 210; role 1 bought and role 2 not shows "hhlb3" at
		// y 198; with both bought, "czlb3" is shown at y 220.
		if (!MyData.gameData.isRolePurchased_1()) {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb4"),
					620, 210, 4);
		} else if (!MyData.gameData.isRolePurchased_2()) {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb3"),
					620, 198, 4);
		} else {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),
					620, 220, 4);
		}
	}
	
	/**
	 * Reached when isPayRoleBegin was set. Style 1 has no yes1 and uses a "b039" cancel at (708,
	 * 58) with a hotspot. Styles 2, 3 and 5 use a "qxtz" confirm at (594, 380) and a "crjj" cancel
	 * at (273, 380), with the hand 10 units higher. Style 3 here creates neither actorBuy nor
	 * yes1, so in that style only the backdrop listener covers taps outside the buttons.
	 */
	public void czlb1() {
		base = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb1"), 416, 198, 4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 187, 253, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 380, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380, "no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no", 4);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 380, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428+10);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 380, "no", 4);
			break;
		case 3:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 380, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428+10);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 380, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("098"), 187, 251, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 370, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428);
			no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
			break;
		case 5:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("czlabel"), 296, 312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 380, "yes", 4);
			yes.standOut(1.15f);
			shou =shou(624, 428+10);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 380, "no", 4);
			addAphleAction(no);
			break;
		}
		if (!MyData.gameData.isRolePurchased_1()) {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb4"),
					620, 210, 4);
		} else if (!MyData.gameData.isRolePurchased_2()) {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb3"),
					620, 198, 4);
		} else {
			roleOrMount = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),
					620, 220, 4);
		}
	}
 	/**
 	 * Price art comes from "hhlabel" at (316, 312) in styles 1 to 3 and from "099" at (248, 248)
 	 * otherwise, and the confirm sits at y 358 except in style 0. roleOrMount follows the
 	 * purchased-mount flags, mirroring czlb's role logic.
 	 */
 	public void hhlb() {
	base = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb1"), 406, 198,
		4);
	
	switch (isCaseA) {
	case 0:
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
				4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273,
				380, "yes", 4);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380,
				"no", 4);
		break;
	case 1:
		actorBuy=new Actor();
		actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
				312, 4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594,
				358, "yes", 4);
		yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),768,148, "yes", 4);
		yes.standOut(1.15f);
		shou = shou(624, 428);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"),
				MyMainMenu.anniuAtlas.findRegion("quxiao"), 204, 148, "no", 4);
		addAphleAction(no);
		addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
		break;
	case 2:
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
				312, 4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
				MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes", 4);
		yes.standOut(1.15f);
		shou = shou(624, 428);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"),
				MyMainMenu.anniuAtlas.findRegion("quxiao"), 768, 148, "no", 4);
		break;
	case 3:
		actorBuy=new Actor();
		actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
				312, 4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594,
				358, "yes", 4);
		yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),768,148, "yes", 4);
		yes.standOut(1.15f);
		shou = shou(624, 428);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"),
				MyMainMenu.anniuAtlas.findRegion("quxiao"), 204, 148, "no", 4);
		addAphleAction(no);
		break;
	case 4:
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
				4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594,
				358, "yes", 4);
		yes.standOut(1.15f);
		shou = shou(624, 428);
		no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708,
				58, "no", 4);
		break;
	case 5:
		price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
				4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594,
				358, "yes", 4);
		yes.standOut(1.15f);
		shou = shou(624, 428);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"),
				MyMainMenu.anniuAtlas.findRegion("quxiao"), 768, 148, "no", 4);
		break;
	}
	// Mount 1 not bought shows "czlb2" at y 196; mount 1 bought and mount 2 not shows "hhlb4" at y
	// 190; with both bought, "czlb3" is shown at y 220.
	if (!MyData.gameData.isMountPurchased_1()) {
		roleOrMount = new MyImage(
				MyMainMenu.publicAtlas.findRegion("czlb2"), 620, 196, 4);
	} else if (!MyData.gameData.isMountPurchased_2()) {
		roleOrMount = new MyImage(
				MyMainMenu.publicAtlas.findRegion("hhlb4"), 620, 190, 4);
	} else {
		roleOrMount = new MyImage(
				MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
	}
}
 
 /**
  * Same as hhlb, except that styles 1 to 5 use a "crjj" cancel at (240, 360); only style 1 adds a
  * hotspot.
  */
 public void hhlb1() {
		base = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlb1"), 406, 198,
			4);

		switch (isCaseA) {
		case 0:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
					4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273,
					380, "yes", 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 380,
					"no", 4);
			break;
		case 1:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
					312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594,
					358, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),768,148, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
			break;
		case 2:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
					312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),
					MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		case 3:
			actorBuy=new Actor();
			actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("hhlabel"), 316,
					312, 4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594,
					358, "yes", 4);
			yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),768,148, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			addAphleAction(no);
			break;
		case 4:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
					4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594,
					358, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 240,360, "no", 4);
			break;
		case 5:
			price = new MyImage(MyMainMenu.publicAtlas.findRegion("099"), 248, 248,
					4);
			yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594,
					358, "yes", 4);
			yes.standOut(1.15f);
			shou = shou(624, 428);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 240, 360, "no", 4);
			break;
		}
		if (!MyData.gameData.isMountPurchased_1()) {
			roleOrMount = new MyImage(
					MyMainMenu.publicAtlas.findRegion("czlb2"), 620, 196, 4);
		} else if (!MyData.gameData.isMountPurchased_2()) {
			roleOrMount = new MyImage(
					MyMainMenu.publicAtlas.findRegion("hhlb4"), 620, 190, 4);
		} else {
			roleOrMount = new MyImage(
					MyMainMenu.publicAtlas.findRegion("czlb3"), 620, 220, 4);
		}
	}
	
	/**
	 * Once isRoleAllBuy() is true, the style switch is skipped: only the "33" art and a single
	 * cancel at (424, 400) are set and no yes is created. Otherwise the buttons sit at y 400 and
	 * the hand at y 470 (428 + 42). In styles 1, 3 and 5, a set addXRoleEnergy on MyMainMenu.me
	 * swaps the yes region to "065".
	 */
	public void rwlb() {
		base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("31"), 424, 197, 4);
		
		if (!MyMainMenu.isRoleAllBuy()) {
			switch (isCaseA) {
			case 0:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 400, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				if(MyMainMenu.me.addXRoleEnergy){
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 594, 400, "yes", 4);
				}else{
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 400, "yes", 4);
				}
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"), 682, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 152, 92, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 682, 92, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				if(MyMainMenu.me.addXRoleEnergy){
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 594, 400, "yes", 4);
				}else{
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 400, "yes", 4);
				}
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 682, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 152, 92, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				if(MyMainMenu.me.addXRoleEnergy){
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("065"), 594, 400, "yes", 4);
				}else{
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				}
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 682, 92, "no", 4);
				break;
			}
		} else {
			price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no", 4);
		}
	}
	
	/**
	 * Same as rwlb with two cancels: no is a "crjj" button at (273, 414) beside the confirm, and
	 * no1 sits in the corner. In styles 1, 3 and 5 no1 gets the fade, and only in style 1 also the
	 * hotspot. In style 5 no1 shares the corner position of yes1, which the constructor leaves out
	 * for that style.
	 */
	public void rwlb1() {
		base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("31"), 424, 197, 4);
		
		if (!MyMainMenu.isRoleAllBuy()) {
			switch (isCaseA) {
			case 0:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 400, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"),MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 400+14, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"), 682, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 152, 92, "no", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 400+14, "no", 4);
				addAphleAction(no1);
				addX=addCloseSise(no1, no1.getX()-no1.getWidth()/2, no1.getY()-no1.getHeight()/2);
				break;
			case 2:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 400+14, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 682, 92, "no", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 400+14, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("rolePrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("qxtz"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 400+14, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 682, 92, "yes", 4);
				yes.standOut(1.15f);
				shou =shou(624, 428+42); 
				no1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 152, 92, "no", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 400+14, "no", 4);
				addAphleAction(no1);
				break;
			case 4:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 400+14, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("058"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 400+14, "no", 4);
				// In style 4 the second cancel is a close button at (720, 60), while no uses the
				// "058" region beside the confirm.
				no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 720, 60, "no", 4);
				break;
			case 5:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("34"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("qxtz"), 594, 400+14, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 682, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no1= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 682, 92, "no", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 400+14, "no", 4);
				addAphleAction(no1);
				break;
			}
		} else {
			price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no", 4);
		}
	}

	/**
	 * Mount counterpart of rwlb: once isMountAllBuy() is true, only the "33" art and a "060"
	 * cancel at (424, 400) are set. Otherwise the styles follow rwlb, with mount price art and
	 * corner buttons at x 149 and 668.
	 */
	public void zqlb() {
		base = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("32"), 440, 197, 4);
		
		if (!MyMainMenu.isMountAllBuy()) {
			switch (isCaseA) {
			case 0:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 400, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 400, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 400, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 668, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 149, 92, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 668, 92, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("mountPrice"), 380, 345, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 400, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"), 668, 92, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 149, 92, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("35"), 192, 312, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 400, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+42);
				no= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 668, 92, "no", 4);
				break;
			}
		} else {
			price = new MyImage(MyMainMenu.activityCenterAtlas.findRegion("33"), 194, 310, 4);
			no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 424, 400, "no", 4);
		}
	}

	public void vip() {
		// For a VIP only the "1203" background and one button at (424, 400) are set: a "061"
		// cancel once isGetVipLibao() is true, otherwise a "059" confirm. No price art is set, and
		// newShowPrice returns early for VIPs.
		if (MyData.gameData.isVIP()) {
			base = new MyImage(MyMainMenu.public1Atlas.findRegion("1203"), 424, 180, 4);
			if(MyData.gameData.isGetVipLibao()){
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("061"), 424, 400, "no", 4);
			}else{
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("059"), 424, 400, "yes", 4);
			}
		}else {
			
			// Non-VIP layout: the price art is region "2" of public1Atlas in styles 0, 4 and 5 and
			// region "1" in styles 1 to 3; the hand sits at y 468.
			base = new MyImage(MyMainMenu.public1Atlas.findRegion("1201"), 424, 190, 4);
			switch (isCaseA) {
			case 0:
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 278, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 390, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 390, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 398, "yes", 4);
				yes.standOut(1.15f);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),706,150, "yes", 4);
				shou = shou(624, 428+40);
				no =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 398, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+40);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 706, 150, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("1"),296,342, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 398, "yes", 4);
				yes.standOut(1.15f);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),706,150, "yes", 4);
				shou = shou(624, 428+40);
				no =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 278, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 398, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+40);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				price = new MyImage(MyMainMenu.public1Atlas.findRegion("2"), 188, 278, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 398, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+40);
				no =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 706, 150, "no", 4);
				break;
			}
		}
	}
	
	public void scfh(TextureAtlas atlas) {
		// The background comes from the atlas argument rather than a menu atlas; the price art is
		// "0100" in styles 0, 4 and 5 and "tylabelym" in styles 1 to 3.
		base = new MyImage(atlas.findRegion("scfh"), 424, 200, 4);
						
			switch (isCaseA) {
			case 0:
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 360, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),702,146, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146,146, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702,146, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("tylabelym"),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 360, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),702,146, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 146, 146, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"),138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				price = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"),138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 702, 146, "no", 4);
				break;
			}
	}

	/**暑假礼包 **/
	private void sjlb() {
		// No price art is set and there is no case 0, so style 0 shows only the background. Each
		// case builds a "045a" confirm and then hides no, which keeps no out of the group. Styles
		// 1, 3, 4 and 5 still create the hotspot, which the constructor adds regardless of the
		// hidden button.
		base = new MyImage(MyMainMenu.buyItemAtlas.findRegion("shujialibao001"), 424, 211, 4);
				
			switch (isCaseA) {
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				no.setVisible(false);
				break;
			case 2:
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"),  594, 370, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no", 4);
				addAphleAction(no);
				no.setVisible(false);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				no.setVisible(false);
				break;
			case 4:
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				no.setVisible(false);
				break;
			case 5:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				yes =new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 370, "yes", 4);
				yes.standOut(1.15f);
				shou =shou(624, 428);
				no= new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), 708, 58, "no", 4);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				no.setVisible(false);
				break;
			}
	}
	
	/**体验礼包**/
	public void tylb() {
		// tiyanlibao equal to 1 selects the "cztylb" background; any other value selects "tylb2".
		base = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.tiyanlibao==1?"cztylb":"tylb2"), 449, 187, 4);

			switch (isCaseA) {
			case 0:
				// Price art is picked by exact float comparison with MyLoading.price: 0.1f gives
				// "0100", 1f gives "0101", and any other value, for example 0.5f, gives "1fen".
				String path=(MyLoading.price==0.1f?"0100":(MyLoading.price==1f?"0101":"1fen"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path),138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 340, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 340, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				// Styles 1 to 3 use the same three-way test to pick the label art: "tylabelym",
				// "tylabelyy" or "tylabelyf".
				String path1=(MyLoading.price==0.1f?"tylabelym":(MyLoading.price==1f?"tylabelyy":"tylabelyf"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path1),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 358, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),722,126, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 163,126, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				String path2=(MyLoading.price==0.1f?"tylabelym":(MyLoading.price==1f?"tylabelyy":"tylabelyf"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path2),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 722,126, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				System.err.println("--------MyLoading.price::"+MyLoading.price);
				String path3=(MyLoading.price==0.1f?"tylabelym":(MyLoading.price==1f?"tylabelyy":"tylabelyf"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path3),260,303, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 358, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),722,126, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 163,126, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				String path4=(MyLoading.price==0.1f?"0100":(MyLoading.price==1f?"0101":"1fen"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path4),138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 358, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				String path5=(MyLoading.price==0.1f?"0100":(MyLoading.price==1f?"0101":"1fen"));
				price = new MyImage(MyMainMenu.publicAtlas.findRegion(path5),138,248, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"),594, 358, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428);
				no=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 722, 126, "no", 4);
				break;
			}

	}
	
	
	
	public void yylb(TextureAtlas atlas) {
		// Background and price art come from the atlas argument, with regions "23" and "24" in
		// styles 0, 4 and 5 or "22" in styles 1 to 3; the buttons come from the menu atlas.
		base = new MyImage(atlas.findRegion("23"), 424, 200, 4);
		
		
			switch (isCaseA) {
			case 0:
				price = new MyImage(atlas.findRegion("24"), 198, 242, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 273, 360, "yes", 4);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 570, 360, "no", 4);
				break;
			case 1:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(atlas.findRegion("22"),380,285, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 360, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),708,146, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 158,146, "no", 4);
				addAphleAction(no);
				addX=addCloseSise(no, no.getX()-no.getWidth()/2, no.getY()-no.getHeight()/2);
				break;
			case 2:
				price = new MyImage(atlas.findRegion("22"),380,285, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 708,146, "no", 4);
				break;
			case 3:
				actorBuy=new Actor();
				actorBuy.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				price = new MyImage(atlas.findRegion("22"),380,285, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("045a"), 594, 360, "yes", 4);
				yes1=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),MyMainMenu.anniuAtlas.findRegion("queding"),708,146, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 158, 146, "no", 4);
				addAphleAction(no);
				break;
			case 4:
				price = new MyImage(atlas.findRegion("24"),197,242, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), 708, 58, "no", 4);
				break;
			case 5:
				price = new MyImage(atlas.findRegion("24"),197,242, 4);
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 594, 360, "yes", 4);
				yes.standOut(1.15f);
				shou = shou(624, 428+2);
				no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 708, 146, "no", 4);
				break;
			}

	}
	/**
	 * Builds the static price label from the amount text and adds it to group. The first text uses
	 * the claim wording; caseA 2 switches it to purchase wording, and caseA 3 chooses claim
	 * wording when GMessage.getBuy() is 0 and purchase wording otherwise. Any other caseA keeps
	 * the first text.
	 */
	private void showBCDFPrice(String price,int caseA) {
		labelBCDFPrice = new Label("点击领取立即支付"+price+"元，客服电话：4000000000",
				new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		// An alpha action with no duration sets alpha on its first act; those added below act in
		// the same frame after it, so the last one added decides the alpha.
		labelBCDFPrice.addAction(Actions.alpha(0.2f));
		switch (caseA) {
		case 1:
			labelBCDFPrice.setText("点击领取立即支付"+price+"元，客服电话：4000000000");
			break;
		case 2:
			labelBCDFPrice.setText("点击购买立即支付"+price+"元，客服电话：4000000000");
			break;
		case 3:
			labelBCDFPrice.setText("点击"+(GMessage.getBuy()==0?"领取":"购买")+"立即支付"+price+"元，客服电话：4000000000");
			break;
		}
		labelBCDFPrice.setScale(0.6f);
		// Styles 0, 4 and 5 return from newShowPrice before calling this method, so when it is
		// called from there this test always passes.
		if(!isAEF()){/*0 4 5 不调整提示样式*/
		// getBlur() 1 gives yellow at full alpha; 0 gives white at alpha 0.2. In both, the label
		// is centred on the screen, moved 60 units left and placed at y 455 (490 - 35). Any other
		// value leaves the position as it was.
		switch (GMain.payInter.getBlur()) {
		case 1:
			labelBCDFPrice.setColor(Color.YELLOW);
			labelBCDFPrice.addAction(Actions.alpha(1f));
			labelBCDFPrice.setPosition(
					GMain.GAME_WIDTH / 2 - labelBCDFPrice.getWidth() / 2 - 60, 490 - 35);
			break;
		case 2:
			labelBCDFPrice.setColor(Color.WHITE);
			labelBCDFPrice.addAction(Actions.alpha(0.3f));
			// Blur 2 shortens the text to just the amount, moves the label 135 units right of the
			// centred spot and sets y to 281, or 251 for tylb.
			labelBCDFPrice.setText("仅需" + price + "元");
			labelBCDFPrice.setPosition(
					135+(GMain.GAME_WIDTH / 2 - labelBCDFPrice.getWidth() / 2 - 60), 281
							- (infog == gift.tylb ? 30 : 0));
			break;
		case 0:
			labelBCDFPrice.setColor(Color.WHITE);
			labelBCDFPrice.addAction(Actions.alpha(0.2f));
			labelBCDFPrice.setPosition(
					GMain.GAME_WIDTH / 2 - labelBCDFPrice.getWidth() / 2 - 60, 490 - 35);
			break;
		}
		}
		group.addActor(labelBCDFPrice);
	}

	/**
	 * One label shared by every popup; each showBCDFPrice call replaces the reference, while an
	 * earlier popup's label stays inside that popup's own group.
	 */
	static Label labelBCDFPrice;/*激活支付点击提示 */
	
	public boolean isSendRemove() {
		return isSendRemove;
	}

	public void setSendRemove(boolean isSendRemove) {
		this.isSendRemove = isSendRemove;
	}

	/**
	 * Hand rotated 180 degrees that bobs without end: it moves up 10 units over 0.5 seconds, snaps
	 * back down 10 over 0.1 seconds, and repeat count -1 keeps the sequence looping. The two moves
	 * cancel out, so the hand never drifts.
	 */
	public MyImage shou(float x, float y) {
		MyImage shou = new MyImage(MyMainMenu.publicAtlas.findRegion("shou"), x, y,
				0);
		MoveByAction move = Actions.moveBy(0, 10, 0.5f);
		MoveByAction actions = Actions.moveBy(0, -10, 0.1f);
		shou.setRotation(180);
		shou.addAction(Actions.repeat(-1, Actions.sequence(move, actions)));
		return shou;
	}

	/**
	 * Returning true from touchDown claims the touch so touchUp reaches this listener, where the
	 * confirm runs on release. The branch mirrors actorlistener, except that the shrink takes 0.3
	 * seconds.
	 */
	public MyInputListener yeslistener(final Group group) {
		return new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, final float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				System.out.println("任意购买或者领取按钮弹计费");
				if (isSendRemove()) {

					ScaleToAction action = Actions
							.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
					Action run = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								public boolean run(float dt, Actor actor) {
									buttonYes();
									remove();
									clear();
									return true;
								}
							});
					group.addAction(Actions.sequence(action, run));
				} else {
					buttonYes();
				}

			}

		};
	}

	/**
	 * Cancel listener for no and no1: on release group always shrinks over 0.3 seconds, then
	 * buttonNo runs and the popup is removed and cleared.
	 */
	public MyInputListener nolistener(final Group group) {
		return new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, final float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");

				ScaleToAction action = Actions
						.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
				Action run = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							public boolean run(float dt, Actor actor) {
								buttonNo();
								remove();
								clear();
								return true;
							}
						});
				group.addAction(Actions.sequence(action, run));
			}

		};
	}

	/**
	 * Always true, so the actorBuy test in the constructor never fails on this call.
	 */
	public static boolean isYDJD() {
		return true;/*所有都弹计费点*/
	}

	/**
	 * Replaces the pack layout without reading isCaseA. It sets a "057" confirm at x 570, a "crjj"
	 * cancel at x 273, the hand and a yellow one-line label at (350, 150), sized 250 by 150 and
	 * scaled 1.5. No price art, actorBuy or hotspot is set, and setting isPrice keeps newShowPrice
	 * from adding a price label.
	 */
	private void canrenjujue() {
		isPrice=true;
		base = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"), 424, 211, 4);
		yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 570, 360, "yes", 4);
		no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("crjj"), 273, 360, "no", 4);
		shou = shou(624, 428);
		lable1=new Label("该礼包只此一次优惠", new Label.LabelStyle(MyMainMenu.buyFont,Color.YELLOW));
		lable1.setScale(1.5f);
		lable1.setSize(250, 150);
		lable1.setPosition(350, 150);
	}
	
	

	/**
	 * Sends a message id chosen from the static g: hllb 44, zzlb 46, cwlb 45, hhlb 8, and 7 for
	 * anything else, null included. The id follows whatever getGift last stored.
	 */
	public static void sendGift() {
		if (g == gift.hllb) {
			GMessage.send(44);
		} else if (g == gift.zzlb) {
			GMessage.send(46);
		} else if (g == gift.cwlb) {
			GMessage.send(45);
		}else if(g==gift.hhlb){
			GMessage.send(8);
		} else {
			GMessage.send(7);
		}
	}
	
	public static boolean isThreeGift(){
		// True only when isSimId is 0 and isPayWay is anything but 2.
		return MySwitch.isSimId==0 && MySwitch.isPayWay!=2;
	}
	
	
	/**
	 * Replaces the price art with a text label for styles 1 to 3. A set isPrice is consumed here
	 * and no label is added. Styles 0, 4 and 5 return before anything changes.
	 */
	private void newShowPrice(gift infog){
		if(isPrice){
			isPrice=false;
		}else{
		if(isCaseA==0 || isCaseA==4 ||isCaseA==5){
			return;
		}
		// price is already in group, so hiding it stops it drawing without removing it.
		if(price!=null){
			price.setVisible(false);
		}
		// Each gift maps to a fixed amount string; sjlb has no case, so it gets no label.
		switch (infog) {

		case tylb:
			// isSimId -1 always gives "0.1"; otherwise getSmall() 0 gives "0.1" and any other
			// value gives "0.01".
			if(MySwitch.isSimId==-1){
				showBCDFPrice("0.1",isCaseA);
				return;
			}
			if (GMain.payInter.getSmall() == 0) {
				showBCDFPrice("0.1",isCaseA);
			} else {
				showBCDFPrice("0.01",isCaseA);
			}
			break;
		case cslb:
			showBCDFPrice("15",isCaseA);
			break;
		case yylb:
			showBCDFPrice("8",isCaseA);
			break;
		case czlb:
			showBCDFPrice("25",isCaseA);
			break;
		case hhlb:
			showBCDFPrice("30",isCaseA);
			break;
		case rwlb:
			showBCDFPrice("20",isCaseA);
			break;
		case zqlb:
			showBCDFPrice("15",isCaseA);
			break;
		case vip:
			// A VIP returns with no label; the price field is still null there, since vip() sets
			// no price for VIPs.
			if(MyData.gameData.isVIP()){
				return;
			}
			showBCDFPrice("6",isCaseA);
			break;
		case scfh:
			showBCDFPrice("0.1",isCaseA);	
			break;

		case hllb:
			showBCDFPrice("14",isCaseA);
			break;
		case cwlb:
			showBCDFPrice("21",isCaseA);
			break;
		case zzlb:
			showBCDFPrice("28",isCaseA);
			break;
			default:
				break;
		}
	 }
	}
	
	/**
	 * True for the styles that keep the price artwork and skip the label restyling.
	 */
	public static boolean isAEF(){
		return isCaseA==0 || isCaseA==4 || isCaseA==5;
	}


	/**
	 * One constant per layout builder dispatched in the constructor; getGift, sendGift and
	 * newShowPrice compare against them.
	 */
	public enum gift {
		czlb, hhlb, cslb, tylb, yylb, rwlb, zqlb, vip, scfh, sjlb, hllb, cwlb, zzlb;
	}

	/**
	 * Written by every constructor, so it holds the newest popup even after that popup has been
	 * removed.
	 */
	public static MyGift me;

	/**
	 * Alpha drops to 0 at once, holds for 0.8 seconds and rises to 1 over 0.3 seconds, so the
	 * actor is fully shown 1.1 seconds after the action starts; alpha does not change hit testing.
	 */
	public void addAphleAction(Actor actor) {
		actor.addAction(Actions.sequence(Actions.alpha(0f,0f),Actions.delay(0.8f),Actions.alpha(1f, 0.3f)));
	}
	
	/**
	 * Only the button's size is read; the button is not added to the returned group. A 60 by 40
	 * button, for example, yields a 120 by 80 group named "close" at the given position.
	 */
	public Group addCloseSise(MyImgButton actor,float x,float y){
		Group group=new Group();
		group.setSize(actor.getWidth()*2, actor.getHeight()*2);
		group.setPosition(x, y);
		group.setName("close");
		return group;
	}

}
