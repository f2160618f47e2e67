/*
 * Loads all game assets in one update call and then hands control to the main menu. update fills
 * the static Assets fields through the game's Graphics and Audio, reads the saved options with
 * Settings.load, and finally switches to MainMenuScreen. The loading is finished inside that first
 * update, so present draws nothing and the lifecycle methods are empty.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Graphics.PixmapFormat;
import com.obvitro.limitedracer.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        // Loading runs synchronously on the first frame, so any screen built afterwards can draw
        // from Assets without checking for null.
        Graphics g = game.getGraphics();
        // Opaque full-screen images use RGB565, at 16 bits per pixel with no alpha. Sprites and
        // overlays use ARGB4444 so that their transparent areas survive.
        Assets.mainmenubackground = g.newPixmap("mainmenubackground.png", PixmapFormat.RGB565);
        Assets.background = g.newPixmap("background.png", PixmapFormat.RGB565);
        Assets.background1 = g.newPixmap("background1.png", PixmapFormat.RGB565);
        Assets.background2 = g.newPixmap("background2.png", PixmapFormat.RGB565);
        Assets.logo = g.newPixmap("logo.png", PixmapFormat.ARGB4444);
        Assets.mainMenu = g.newPixmap("mainmenu.png", PixmapFormat.ARGB4444);
        Assets.buttons = g.newPixmap("buttons.png", PixmapFormat.ARGB4444);
        Assets.numbers = g.newPixmap("numbers.png", PixmapFormat.ARGB4444);
        Assets.ready = g.newPixmap("ready.png", PixmapFormat.ARGB4444);
        Assets.pause = g.newPixmap("pausemenu.png", PixmapFormat.ARGB4444);
        Assets.gameOver = g.newPixmap("gameover.png", PixmapFormat.ARGB4444);
        // The file names run one behind the field names: help1 reads help.png, help2 reads
        // help1.png and help3 reads help2.png. smalltrack and reachtrack below follow the same
        // shift.
        Assets.help1 = g.newPixmap("help.png", PixmapFormat.RGB565);
        Assets.help2 = g.newPixmap("help1.png", PixmapFormat.RGB565);
        Assets.help3 = g.newPixmap("help2.png", PixmapFormat.RGB565);
        
        // Each car gets four heading sprites, loaded in the order up, down, left, right.
        Assets.carUp = g.newPixmap("carup.png", PixmapFormat.ARGB4444);
        Assets.carDown = g.newPixmap("cardown.png", PixmapFormat.ARGB4444);
        Assets.carLeft = g.newPixmap("carleft.png", PixmapFormat.ARGB4444);
        Assets.carRight = g.newPixmap("carright.png", PixmapFormat.ARGB4444);
        
        Assets.car2Up = g.newPixmap("car2up.png", PixmapFormat.ARGB4444);
        Assets.car2Down = g.newPixmap("car2down.png", PixmapFormat.ARGB4444);
        Assets.car2Left = g.newPixmap("car2left.png", PixmapFormat.ARGB4444);
        Assets.car2Right = g.newPixmap("car2right.png", PixmapFormat.ARGB4444);
        
        Assets.car3Up = g.newPixmap("car3up.png", PixmapFormat.ARGB4444);
        Assets.car3Down = g.newPixmap("car3down.png", PixmapFormat.ARGB4444);
        Assets.car3Left = g.newPixmap("car3left.png", PixmapFormat.ARGB4444);
        Assets.car3Right = g.newPixmap("car3right.png", PixmapFormat.ARGB4444);
        
        Assets.reachcar1 = g.newPixmap("reachcar1.png", PixmapFormat.ARGB4444);
        Assets.reachcar2 = g.newPixmap("reachcar2.png", PixmapFormat.ARGB4444);
        Assets.reachcar3 = g.newPixmap("reachcar3.png", PixmapFormat.ARGB4444);
        Assets.needtoreachcar2 = g.newPixmap("needtoreachcar2.png", PixmapFormat.ARGB4444);
        Assets.needtoreachcar3 = g.newPixmap("needtoreachcar3.png", PixmapFormat.ARGB4444);
        Assets.smalltrack1 = g.newPixmap("smalltrack.png", PixmapFormat.ARGB4444);
        Assets.smalltrack2 = g.newPixmap("smalltrack1.png", PixmapFormat.ARGB4444);
        Assets.smalltrack3 = g.newPixmap("smalltrack2.png", PixmapFormat.ARGB4444);
        Assets.reachtrack2 = g.newPixmap("reachtrack1.png", PixmapFormat.ARGB4444);
        Assets.reachtrack3 = g.newPixmap("reachtrack2.png", PixmapFormat.ARGB4444);
         
        Assets.flag= g.newPixmap("flag.png", PixmapFormat.ARGB4444);
        Assets.block= g.newPixmap("block.png", PixmapFormat.ARGB4444);
        // Sound effects are OGG files created through the game's Audio.
        Assets.click = game.getAudio().newSound("click.ogg");
        Assets.eat = game.getAudio().newSound("eat.ogg");
        Assets.bitten = game.getAudio().newSound("bitten.ogg");

        // The settings must be loaded before the menu opens, because screens such as Track read
        // the saved track, car, sound flag and high scores as soon as they are built.
        Settings.load(game.getFileIO());
        // The screen switch comes last so that every asset above is assigned before MainMenuScreen
        // is constructed.
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void present(float deltaTime) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * The loaded assets stay in the static Assets fields after this screen leaves, so there is
     * nothing to release here.
     */
    @Override
    public void dispose() {

    }
}
