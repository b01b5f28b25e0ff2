package com.norsatia.gdxgame.gameLogic.scene;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GScreen;

@SuppressWarnings("unused")
public class MyMainMenu extends GScreen {

	private GParticleSystem particle_buyLuck;
	private GParticleSystem particle_buyProp;
	private GParticleSystem particle_begin;
	private GParticleSystem particle_petbj;
	private GParticleSystem particle_starFall;
	private GParticleSystem particle_pebbleLight;
	private GParticleSystem particle_goldLight;
	/**
	 * Static, unlike most of its neighbours, so all MyMainMenu instances share one system. Each
	 * call to initParticle replaces the one that any other reader sees.
	 */
	public static GParticleSystem particle_roleUpLev;
	public static GParticleSystem particle_roleUpLev1;
	private GParticleSystem particle_choice;
	public static GParticleSystem particle_role1;
	public static GParticleSystem particle_role2;
	public static GParticleSystem particle_role3;
	public static GParticleSystem particle_role4;
	private GParticleSystem particle_mount2;
	private GParticleSystem particle_add;
	
	//界面等级
	public static GParticleSystem particle_shengjiLv;
	private GParticleSystem particle_beginanniu;//繁 UI主界面的按钮特效
	private GParticleSystem particle_fanhui;
	
	private GParticleSystem particle_ui_belial_flash;
	private GParticleSystem particle_ui_mebius_flash;
	private GParticleSystem particle_ui_zero_flash;
	
	private GParticleSystem particle_blackHole;
	private GParticleSystem particle_bluepointappear;
	private GParticleSystem particle_bossappears;
	private GParticleSystem particle_pointhelo;
	private GParticleSystem particle_redpointappear;
	private GParticleSystem particle_ui_main_juqing;
	private GParticleSystem particle_ui_main_tiaozhan;
	
	private GParticleSystem particle_mapsuo1;
	private GParticleSystem particle_mapsuo2;
	
	private GParticleSystem weixinanniu;//活动按钮特效
	
	private GParticleSystem ui_libao1;
	private GParticleSystem ui_haohualibao;
	private GParticleSystem ui_haohualibao1;
	
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	
	private GParticleSystem pk_fengMian;
	private GParticleSystem pk_JinRuPK;
	private GParticleSystem pk_PKXinXi;
	private GParticleSystem pk_quanS;
	private GParticleSystem pk_SouSuo;
	private GParticleSystem pk_TuHaoChang;
	private GParticleSystem pk_PPChengGong;
	
	private GParticleSystem particle_ui_suo1O;
	private GParticleSystem particle_ui_suo2O;
	
	private GParticleSystem liBao_GouMai01;
	private GParticleSystem liBao_sale;
	private GParticleSystem liBao_TiYan;
	private GParticleSystem liBao_XianShiZheKou;
	private GParticleSystem liBao_ZheKou1000;
	
	private GParticleSystem dianjikaishi;
	
	private GParticleSystem xinzuo1;
	private GParticleSystem xinzuo2;
	private GParticleSystem xinzuo3;
	private GParticleSystem xinzuo4;
	
	private GParticleSystem yun_daiji;
	private GParticleSystem yun_sankai;
	
	private GParticleSystem particle_xunbao;//寻宝特效
	private GParticleSystem particle_ui_boxopen;
	private GParticleSystem particle_ui_boxopen1;
	
	private GParticleSystem particle_ui_xunbao1;
	private GParticleSystem particle_ui_xunbao10;
	private GParticleSystem particle_ui_xunbao2;
	
	private GParticleSystem liBao_DiKuang;
	
	private GParticleSystem ui_renwu_book;
	
	private GParticleSystem qmpws3;
	
	private GParticleSystem ns;
	
	private GParticleSystem xing;
	//客服联系的特效
	private GParticleSystem particle_kefu2;
	
	//每日对话框
	private GParticleSystem meiRi_DuiHuaKuang;
	private GParticleSystem meiRi_LinQuJiangLi;
	//UI宠物蛋
	private GParticleSystem particle_UI_chongwudan;
	
	/**
	 * Builds every particle system this menu holds, all from the same "particle.pack". Until this
	 * runs, every field stays null. Each call creates fresh objects and drops the earlier ones,
	 * including those in the shared static fields.
	 */
	private void initParticle() {
		// This one, particle_buyProp and particle_add pass 5, 20. particle_roleUpLev passes 5, 5
		// and ui_libao1 passes 3, 3. Every other system here passes 1, 1.
		particle_buyLuck=new GParticleSystem("UI_buyLuck.p", "particle.pack",  
                5, 20);
		particle_buyLuck.setToAdditiveGroup(false);
		particle_buyProp=new GParticleSystem("UI_buyProp.p", "particle.pack",  
                5, 20);
		particle_buyProp.setToAdditiveGroup(false);
		particle_begin=new GParticleSystem("UI_begin.p", "particle.pack",  
                1, 1);
		particle_begin.setToAdditiveGroup(false);
		
		particle_petbj=new GParticleSystem("UI_chongwubj.p", "particle.pack",  
                1, 1);
		particle_petbj.setToAdditiveGroup(false);
		particle_starFall=new GParticleSystem("UI_xinweiba.p", "particle.pack",  
                1, 1);
		particle_pebbleLight=new GParticleSystem("UI_shuijing.p", "particle.pack",  
                1, 1);
		particle_goldLight=new GParticleSystem("UI_jinbi.p", "particle.pack",  
                1, 1);
		particle_roleUpLev=new GParticleSystem("UI_shengji.p", "particle.pack",  
                5, 5);
		particle_roleUpLev.setToAdditiveGroup(false);
		particle_roleUpLev1=new GParticleSystem("UI_shengjiy.p", "particle.pack",  
                1, 1);
		// These two calls act on systems built several lines earlier, not on particle_roleUpLev1.
		// They may sit anywhere after their own constructors, but moving them above those
		// assignments would call a method on null.
		particle_goldLight.setToAdditiveGroup(false);
		particle_pebbleLight.setToAdditiveGroup(false);
		particle_choice=new GParticleSystem("UI_yixuanze.p", "particle.pack",  
                1, 1);

		// The four role effects are static so other code can reach them without a menu instance.
		// They are only valid after some MyMainMenu has run initParticle.
		particle_role1=new GParticleSystem("UI_juese_B.p", "particle.pack",  
                1, 1);
		particle_role2=new GParticleSystem("UI_juese_Z.p", "particle.pack",  
                1, 1);
		particle_role3=new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",  
                1, 1);
		particle_role4=new GParticleSystem("UI_juese_YH.p", "particle.pack",  
                1, 1);
		
		particle_mount2=new GParticleSystem("UI_mount_lion.p", "particle.pack",  
                1, 1);
		particle_add=new GParticleSystem("UI_jiahao.p", "particle.pack",  
                5, 20);
		particle_UI_chongwudan=new GParticleSystem("UI_chongwudan.p", "particle.pack",  
                1, 1);
		particle_shengjiLv=new GParticleSystem("UI_shengjiLV.p", "particle.pack",  
                1, 1);
		particle_beginanniu=new GParticleSystem("UI_kaishiyx.p", "particle.pack",  
                1, 1);
		particle_fanhui=new GParticleSystem("UI_fanhui.p", "particle.pack",  
                1, 1);
		
		particle_ui_belial_flash=new GParticleSystem("ui_belial_flash.p", "particle.pack",  
                1, 1);
		particle_ui_mebius_flash=new GParticleSystem("ui_mebius_flash.p", "particle.pack",  
                1, 1);
		particle_ui_zero_flash=new GParticleSystem("ui_zero_flash.p", "particle.pack",  
                1, 1);
		
		particle_blackHole=new GParticleSystem("blackhole.p", "particle.pack",  
                1, 1);
		particle_bluepointappear=new GParticleSystem("bluepointappear.p", "particle.pack",  
                1, 1);
		particle_bossappears=new GParticleSystem("bossappears.p", "particle.pack",  
                1, 1);
		particle_pointhelo=new GParticleSystem("pointhelo.p", "particle.pack",  
                1, 1);
		particle_redpointappear=new GParticleSystem("redpointappear.p", "particle.pack",  
                1, 1);
		particle_ui_main_juqing=new GParticleSystem("ui_main_juqing.p", "particle.pack",  
                1, 1);
		particle_ui_main_tiaozhan=new GParticleSystem("ui_main_tiaozhan.p", "particle.pack",  
                1, 1);
		particle_mapsuo1=new GParticleSystem("mapsuo1.p", "particle.pack",  
                1, 1);
		particle_mapsuo2=new GParticleSystem("mapsuo2.p", "particle.pack",  
                1, 1);
		
		// The lock effects here and the two below are the only systems this method puts in the
		// additive group with true. Every other call here passes false, and systems with no call
		// keep the default set by GParticleSystem.
		particle_mapsuo2.setToAdditiveGroup(true);
		particle_mapsuo1.setToAdditiveGroup(true);
		
		particle_ui_suo1O=new GParticleSystem("ui_suo1O.p", "particle.pack",  
                1, 1);
		particle_ui_suo2O=new GParticleSystem("ui_suo2O.p", "particle.pack",  
                1, 1);
		
		particle_ui_suo1O.setToAdditiveGroup(true);
		particle_ui_suo2O.setToAdditiveGroup(true);
		
		ui_libao1=new GParticleSystem("ui_libao1.p", "particle.pack",  
				3, 3);
		
		ui_haohualibao=new GParticleSystem("ui_haohualibao.p", "particle.pack",  
				1, 1);
		
		ui_haohualibao1=new GParticleSystem("ui_haohualibao1.p", "particle.pack",  
				1, 1);
		
		
		pk_fengMian=new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
		pk_JinRuPK=new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);
		pk_PKXinXi=new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);
		pk_quanS=new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);
		pk_SouSuo=new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);
		pk_TuHaoChang=new GParticleSystem("PK_TuHaoChang.p", "particle.pack", 1, 1);
		pk_PPChengGong=new GParticleSystem("PK_PPChengGong.p", "particle.pack", 1, 1);
		
		// The file name is chosen from MySwitch.isYDjd only when initParticle runs. Changing the
		// flag later does not reload this system, so the flag must be settled before the menu
		// builds its effects.
		String liBao_GouMai01FileName=MySwitch.isYDjd?"LiBao_GouMai01yd.px":"LiBao_GouMai01.p";
		liBao_GouMai01=new GParticleSystem(liBao_GouMai01FileName, "particle.pack", 1, 1);
		liBao_sale=new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);
		liBao_TiYan=new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1, 1);
		liBao_XianShiZheKou=new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
		liBao_ZheKou1000=new GParticleSystem("LiBao_ZheKou1000.p", "particle.pack", 1, 1);
		
		xinzuo1=new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
		xinzuo2=new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
		xinzuo3=new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
		xinzuo4=new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);
		
		yun_daiji=new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
		yun_sankai=new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);
		
		particle_xunbao=new GParticleSystem("ui_xunbao.p", "particle.pack", 1, 1);
		particle_ui_boxopen=new GParticleSystem("ui_boxopen.p", "particle.pack", 1, 1);
		particle_ui_boxopen1=new GParticleSystem("ui_boxopen2.p", "particle.pack", 1, 1);
		
		particle_ui_xunbao1=new GParticleSystem("ui_xunbao1.p", "particle.pack", 1, 1);
		particle_ui_xunbao10=new GParticleSystem("ui_xunbao10.p", "particle.pack", 1, 1);
		particle_ui_xunbao2=new GParticleSystem("ui_xunbao2.p", "particle.pack", 1, 1);
		
		liBao_DiKuang=new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1, 1);
		
		particle_kefu2=new GParticleSystem("UI_kefu2.p", "particle.pack", 1, 1);
		meiRi_DuiHuaKuang=new GParticleSystem("UI_MeiRi_DuiHuaKuang.p", "particle.pack", 1, 1);
		meiRi_LinQuJiangLi=new GParticleSystem("UI_MeiRi_LinQuJiangLi.p", "particle.pack", 1, 1);
		
		// Same rule as the purchase effect above. MySwitch.isNotice2 is read once here, and the
		// field keeps whichever of the two files was chosen at that moment.
		String weixinanniuIC=MySwitch.isNotice2?"luntanhuodong.p":"weixinhuodong.p";//若是论坛版且有论坛的icon，设置为论坛版
		weixinanniu=new GParticleSystem(weixinanniuIC, "particle.pack", 1, 1);
		
		ui_renwu_book=new GParticleSystem("UI_JinJie_RenWu_book.p", "particle.pack", 1, 1);
		
		dianjikaishi=new GParticleSystem("dianjikaishi.p", "particle.pack", 1, 1);
		
		qmpws3=new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);
		
		ns=new GParticleSystem("ns.p", "particle.pack", 1, 1);
		
		xing=new GParticleSystem("xing.p", "particle.pack", 1, 1);
		
		ui_JinJie_JianTou_L=new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
		ui_JinJie_JianTou_R=new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
	}
	
}
