/*
 * Holds the game's images as one public Sprite field per image file, reached through a lazily
 * created shared instance. getInstance only creates the object, and every field stays null until
 * loadImages runs. loadImages first builds a Sprite for each field from App.textures.load with a
 * fixed file name. Only after every field is assigned does it make a second pass that calls
 * prepare on each Sprite in the same order. Callers then read the fields directly. The file names,
 * field order and both passes must stay in step whenever an image is added or removed.
 */
package app.assets;

import app.core.App;

import app.graphics.Sprite;

public final class SpriteAtlas {
    /**
     * Stays null until the first getInstance call. The field is public and not final, so any code
     * can replace or clear it, and getInstance then returns whatever it holds, creating a new
     * atlas only if it is null.
     */
    public static SpriteAtlas sharedInstance = null;
    /**
     * Fields follow the order of their file names, not of their meaning, so letterA, letterB and
     * the backgrounds come first and letterC appears further down. A new image should go at its
     * file-name position here and in both passes of loadImages, so the three lists can still be
     * checked against each other line by line.
     */
    public Sprite letterA;
    public Sprite letterB;
    /**
     * The three backgrounds are separate fields, not an array, so code that picks one by number
     * has to map each number to its field by hand.
     */
    public Sprite background;
    public Sprite background2;
    public Sprite background3;
    public Sprite backButton;
    public Sprite backShadow;
    public Sprite backTap;
    public Sprite backTap2;
    public Sprite backTap3;
    public Sprite ball;
    public Sprite ballShadow;
    /**
     * The ten big digit sprites are in file-name order (eight, five, four, nine, one, seven, six,
     * three, two, zero), not numeric order. Code that draws a digit value must map 0 to bigZero, 1
     * to bigOne and so on by name rather than by position.
     */
    public Sprite bigEight;
    public Sprite bigFive;
    public Sprite bigFour;
    public Sprite bigNine;
    public Sprite bigOne;
    public Sprite bigSeven;
    public Sprite bigSix;
    public Sprite bigThree;
    public Sprite bigTwo;
    public Sprite bigZero;
    public Sprite black;
    public Sprite blank;
    public Sprite blueBrick;
    public Sprite bluePill;
    public Sprite brickShadow;
    public Sprite brickStrip;
    /**
     * The 26 letter sprites, letterA through letterZ, are spread through the list because each
     * sits where its one-letter file name ("c.png" here) falls among the other names.
     */
    public Sprite letterC;
    public Sprite controller;
    public Sprite cursor;
    public Sprite letterD;
    public Sprite letterE;
    /**
     * The ten smaller digit sprites (eight through zero) are a separate set from the big ones and
     * also follow file-name order, so any digit-to-sprite lookup needs its own mapping for this
     * set.
     */
    public Sprite eight;
    public Sprite letterF;
    public Sprite five;
    public Sprite four;
    public Sprite letterG;
    public Sprite gameCompleteScreen;
    public Sprite gameOverScreen;
    public Sprite globalButton;
    public Sprite greenBrick;
    public Sprite greenPill;
    /**
     * greyBrick and greyBrick1 to greyBrick9 make ten separate fields. Their suffixes come
     * straight from the file names, so selecting one by count means naming the field, for example
     * 3 becomes greyBrick3.
     */
    public Sprite greyBrick;
    public Sprite greyBrick1;
    public Sprite greyBrick2;
    public Sprite greyBrick3;
    public Sprite greyBrick4;
    public Sprite greyBrick5;
    public Sprite greyBrick6;
    public Sprite greyBrick7;
    public Sprite greyBrick8;
    public Sprite greyBrick9;
    public Sprite letterH;
    public Sprite heart;
    public Sprite helpScreen1;
    public Sprite helpScreen2;
    public Sprite helpScreen3;
    public Sprite helpScreen4;
    public Sprite helpScreen5;
    public Sprite helpScreen6;
    public Sprite letterI;
    public Sprite insertCoin;
    public Sprite letterJ;
    public Sprite letterK;
    public Sprite key;
    public Sprite letterL;
    public Sprite laser;
    public Sprite laserShadow;
    public Sprite level;
    public Sprite levelCompleteScreen;
    public Sprite line;
    public Sprite letterM;
    /**
     * The menu screen and its buttons are plain sprites with no link to one another. The two sound
     * toggle images are separate fields, and the code that draws the menu chooses between them.
     */
    public Sprite menuScreen;
    public Sprite menuPlayButton;
    public Sprite menuScoresButton;
    public Sprite menuAchievementsButton;
    public Sprite menuHelpButton;
    public Sprite menuSoundToggleOff;
    public Sprite menuSoundToggleOn;
    public Sprite letterN;
    public Sprite nextStageScreen;
    public Sprite nine;
    public Sprite letterO;
    public Sprite off;
    public Sprite on;
    public Sprite one;
    public Sprite letterP;
    public Sprite pauseButton;
    public Sprite pauseMenu;
    public Sprite pillShadow;
    public Sprite pipes;
    /**
     * The unsuffixed platform comes first, then the numbered variants in ascending order. Each
     * suffix matches its file name, and only the suffixes declared here can be looked up.
     */
    public Sprite platform;
    public Sprite platform105;
    public Sprite platform110;
    public Sprite platform115;
    public Sprite platform120;
    public Sprite platform125;
    public Sprite platform130;
    public Sprite platform135;
    public Sprite platform140;
    public Sprite platform145;
    public Sprite platform155;
    public Sprite platform160;
    public Sprite platform165;
    public Sprite platform170;
    public Sprite platform175;
    public Sprite platform180;
    public Sprite platform185;
    public Sprite platform190;
    public Sprite platform195;
    /**
     * platformLasers has its own numbered variants, from 110 to 145, independent of the platform
     * list above.
     */
    public Sprite platformLasers;
    public Sprite platformLasers110;
    public Sprite platformLasers115;
    public Sprite platformLasers120;
    public Sprite platformLasers125;
    public Sprite platformLasers130;
    public Sprite platformLasers135;
    public Sprite platformLasers140;
    public Sprite platformLasers145;
    /**
     * The shadow variants are ordered as strings, which is why platformShadow90 and
     * platformShadow95 come after platformShadow225: "platformshadow9…" sorts after
     * "platformshadow2…" because the character 9 follows 2. Don't reorder these numerically unless
     * loadImages is reordered to match.
     */
    public Sprite platformShadow;
    public Sprite platformShadow100;
    public Sprite platformShadow105;
    public Sprite platformShadow110;
    public Sprite platformShadow115;
    public Sprite platformShadow120;
    public Sprite platformShadow125;
    public Sprite platformShadow130;
    public Sprite platformShadow135;
    public Sprite platformShadow140;
    public Sprite platformShadow145;
    public Sprite platformShadow155;
    public Sprite platformShadow160;
    public Sprite platformShadow165;
    public Sprite platformShadow170;
    public Sprite platformShadow175;
    public Sprite platformShadow180;
    public Sprite platformShadow185;
    public Sprite platformShadow190;
    public Sprite platformShadow195;
    public Sprite platformShadow200;
    public Sprite platformShadow205;
    public Sprite platformShadow210;
    public Sprite platformShadow215;
    public Sprite platformShadow220;
    public Sprite platformShadow225;
    public Sprite platformShadow90;
    public Sprite platformShadow95;
    public Sprite powerball;
    public Sprite privacyPolicy;
    public Sprite purplePill;
    public Sprite letterQ;
    public Sprite quittingMenu;
    public Sprite letterR;
    public Sprite rateUs;
    public Sprite redBrick;
    public Sprite redPill;
    public Sprite resume;
    public Sprite letterS;
    public Sprite saveScore;
    public Sprite saveYour;
    public Sprite scoreScreen;
    public Sprite seven;
    public Sprite six;
    public Sprite space;
    /**
     * stageOne has no locked or unlocked variant. The four other stage images each come as a
     * locked and an unlocked field, so the caller chooses which of the pair to draw.
     */
    public Sprite stageScreen;
    public Sprite stageOne;
    public Sprite stageFiveLocked;
    public Sprite stageTenLocked;
    public Sprite stageTwentyLocked;
    public Sprite stageFortyLocked;
    public Sprite stageFiveUnlocked;
    public Sprite stageTenUnlocked;
    public Sprite stageTwentyUnlocked;
    public Sprite stageFortyUnlocked;
    public Sprite letterT;
    public Sprite three;
    public Sprite tripKey;
    public Sprite two;
    public Sprite letterU;
    public Sprite letterV;
    public Sprite letterW;
    public Sprite letterX;
    public Sprite letterY;
    public Sprite yellowBrick;
    public Sprite yellowPill;
    public Sprite letterZ;
    public Sprite zero;

    /**
     * Creates the atlas on the first call and returns the same object on later calls, as long as
     * sharedInstance is not reassigned. It does not call loadImages, so a caller that needs
     * sprites must call loadImages on the returned object before reading any field.
     */
    public static SpriteAtlas getInstance() {
        if(sharedInstance == null) {
            sharedInstance = new SpriteAtlas();
        }

        return sharedInstance;
    }

    /**
     * Assigns all 188 fields in one pass, then prepares all 188 in a second pass. Calling it again
     * builds new Sprite objects and new App.textures.load calls for every field. Any reference
     * taken before the call still points at the earlier Sprite.
     */
    public final void loadImages() {
        // First pass: each field gets a new Sprite built from App.textures.load with its file name
        // and the flag true. Nothing is prepared yet. If a load throws partway through, the fields
        // after it keep their previous values, which are null on a first call.
        this.letterA = new Sprite(App.textures.load("a.png"), true);
        this.letterB = new Sprite(App.textures.load("b.png"), true);
        this.background = new Sprite(App.textures.load("back.png"), true);
        this.background2 = new Sprite(App.textures.load("back2.png"), true);
        this.background3 = new Sprite(App.textures.load("back3.png"), true);
        this.backButton = new Sprite(App.textures.load("backbutton.png"), true);
        this.backShadow = new Sprite(App.textures.load("backshadow.png"), true);
        this.backTap = new Sprite(App.textures.load("backtap.png"), true);
        this.backTap2 = new Sprite(App.textures.load("backtap2.png"), true);
        this.backTap3 = new Sprite(App.textures.load("backtap3.png"), true);
        this.ball = new Sprite(App.textures.load("ball.png"), true);
        this.ballShadow = new Sprite(App.textures.load("ballshadow.png"), true);
        this.bigEight = new Sprite(App.textures.load("bigeight.png"), true);
        this.bigFive = new Sprite(App.textures.load("bigfive.png"), true);
        this.bigFour = new Sprite(App.textures.load("bigfour.png"), true);
        this.bigNine = new Sprite(App.textures.load("bignine.png"), true);
        this.bigOne = new Sprite(App.textures.load("bigone.png"), true);
        this.bigSeven = new Sprite(App.textures.load("bigseven.png"), true);
        this.bigSix = new Sprite(App.textures.load("bigsix.png"), true);
        this.bigThree = new Sprite(App.textures.load("bigthree.png"), true);
        this.bigTwo = new Sprite(App.textures.load("bigtwo.png"), true);
        this.bigZero = new Sprite(App.textures.load("bigzero.png"), true);
        this.black = new Sprite(App.textures.load("black.png"), true);
        this.blank = new Sprite(App.textures.load("blank.png"), true);
        this.blueBrick = new Sprite(App.textures.load("bluebrick.png"), true);
        this.bluePill = new Sprite(App.textures.load("bluepill.png"), true);
        this.brickShadow = new Sprite(App.textures.load("brickshadow.png"), true);
        this.brickStrip = new Sprite(App.textures.load("brickstrip.png"), true);
        this.letterC = new Sprite(App.textures.load("c.png"), true);
        this.controller = new Sprite(App.textures.load("controller.png"), true);
        this.cursor = new Sprite(App.textures.load("cursor.png"), true);
        this.letterD = new Sprite(App.textures.load("d.png"), true);
        this.letterE = new Sprite(App.textures.load("e.png"), true);
        this.eight = new Sprite(App.textures.load("eight.png"), true);
        this.letterF = new Sprite(App.textures.load("f.png"), true);
        this.five = new Sprite(App.textures.load("five.png"), true);
        this.four = new Sprite(App.textures.load("four.png"), true);
        this.letterG = new Sprite(App.textures.load("g.png"), true);
        this.gameCompleteScreen = new Sprite(App.textures.load("gamecompletescreen.png"), true);
        this.gameOverScreen = new Sprite(App.textures.load("gameoverscreen.png"), true);
        this.globalButton = new Sprite(App.textures.load("globalbutton.png"), true);
        this.greenBrick = new Sprite(App.textures.load("greenbrick.png"), true);
        this.greenPill = new Sprite(App.textures.load("greenpill.png"), true);
        // The grey brick loads run from the unsuffixed file through greybrick9.png. Each field's
        // name and file suffix must agree, or a lookup by name returns the wrong image.
        this.greyBrick = new Sprite(App.textures.load("greybrick.png"), true);
        this.greyBrick1 = new Sprite(App.textures.load("greybrick1.png"), true);
        this.greyBrick2 = new Sprite(App.textures.load("greybrick2.png"), true);
        this.greyBrick3 = new Sprite(App.textures.load("greybrick3.png"), true);
        this.greyBrick4 = new Sprite(App.textures.load("greybrick4.png"), true);
        this.greyBrick5 = new Sprite(App.textures.load("greybrick5.png"), true);
        this.greyBrick6 = new Sprite(App.textures.load("greybrick6.png"), true);
        this.greyBrick7 = new Sprite(App.textures.load("greybrick7.png"), true);
        this.greyBrick8 = new Sprite(App.textures.load("greybrick8.png"), true);
        this.greyBrick9 = new Sprite(App.textures.load("greybrick9.png"), true);
        this.letterH = new Sprite(App.textures.load("h.png"), true);
        this.heart = new Sprite(App.textures.load("heart.png"), true);
        this.helpScreen1 = new Sprite(App.textures.load("helpscreen1.png"), true);
        this.helpScreen2 = new Sprite(App.textures.load("helpscreen2.png"), true);
        this.helpScreen3 = new Sprite(App.textures.load("helpscreen3.png"), true);
        this.helpScreen4 = new Sprite(App.textures.load("helpscreen4.png"), true);
        this.helpScreen5 = new Sprite(App.textures.load("helpscreen5.png"), true);
        this.helpScreen6 = new Sprite(App.textures.load("helpscreen6.png"), true);
        this.letterI = new Sprite(App.textures.load("i.png"), true);
        this.insertCoin = new Sprite(App.textures.load("insertcoin.png"), true);
        this.letterJ = new Sprite(App.textures.load("j.png"), true);
        this.letterK = new Sprite(App.textures.load("k.png"), true);
        this.key = new Sprite(App.textures.load("key.png"), true);
        this.letterL = new Sprite(App.textures.load("l.png"), true);
        this.laser = new Sprite(App.textures.load("laser.png"), true);
        this.laserShadow = new Sprite(App.textures.load("lasershadow.png"), true);
        this.level = new Sprite(App.textures.load("level.png"), true);
        this.levelCompleteScreen = new Sprite(App.textures.load("levelcompletescreen.png"), true);
        this.line = new Sprite(App.textures.load("line.png"), true);
        this.letterM = new Sprite(App.textures.load("m.png"), true);
        this.menuScreen = new Sprite(App.textures.load("menuscreen.png"), true);
        this.menuPlayButton = new Sprite(App.textures.load("menuplaybutton.png"), true);
        this.menuScoresButton = new Sprite(App.textures.load("menuscoresbutton.png"), true);
        this.menuAchievementsButton = new Sprite(App.textures.load("menuachievementsbutton.png"), true);
        this.menuHelpButton = new Sprite(App.textures.load("menuhelpbutton.png"), true);
        this.menuSoundToggleOff = new Sprite(App.textures.load("menusoundtoggleoff.png"), true);
        this.menuSoundToggleOn = new Sprite(App.textures.load("menusoundtoggleon.png"), true);
        this.letterN = new Sprite(App.textures.load("n.png"), true);
        this.nextStageScreen = new Sprite(App.textures.load("nextstagescreen.png"), true);
        this.nine = new Sprite(App.textures.load("nine.png"), true);
        this.letterO = new Sprite(App.textures.load("o.png"), true);
        this.off = new Sprite(App.textures.load("off.png"), true);
        this.on = new Sprite(App.textures.load("on.png"), true);
        this.one = new Sprite(App.textures.load("one.png"), true);
        this.letterP = new Sprite(App.textures.load("p.png"), true);
        this.pauseButton = new Sprite(App.textures.load("pausebutton.png"), true);
        this.pauseMenu = new Sprite(App.textures.load("pausemenu.png"), true);
        this.pillShadow = new Sprite(App.textures.load("pillshadow.png"), true);
        this.pipes = new Sprite(App.textures.load("pipes.png"), true);
        // Platform loads follow the field order exactly, so each platform field pairs with the
        // file of the same suffix, for example platform105 with "platform105.png".
        this.platform = new Sprite(App.textures.load("platform.png"), true);
        this.platform105 = new Sprite(App.textures.load("platform105.png"), true);
        this.platform110 = new Sprite(App.textures.load("platform110.png"), true);
        this.platform115 = new Sprite(App.textures.load("platform115.png"), true);
        this.platform120 = new Sprite(App.textures.load("platform120.png"), true);
        this.platform125 = new Sprite(App.textures.load("platform125.png"), true);
        this.platform130 = new Sprite(App.textures.load("platform130.png"), true);
        this.platform135 = new Sprite(App.textures.load("platform135.png"), true);
        this.platform140 = new Sprite(App.textures.load("platform140.png"), true);
        this.platform145 = new Sprite(App.textures.load("platform145.png"), true);
        this.platform155 = new Sprite(App.textures.load("platform155.png"), true);
        this.platform160 = new Sprite(App.textures.load("platform160.png"), true);
        this.platform165 = new Sprite(App.textures.load("platform165.png"), true);
        this.platform170 = new Sprite(App.textures.load("platform170.png"), true);
        this.platform175 = new Sprite(App.textures.load("platform175.png"), true);
        this.platform180 = new Sprite(App.textures.load("platform180.png"), true);
        this.platform185 = new Sprite(App.textures.load("platform185.png"), true);
        this.platform190 = new Sprite(App.textures.load("platform190.png"), true);
        this.platform195 = new Sprite(App.textures.load("platform195.png"), true);
        this.platformLasers = new Sprite(App.textures.load("platformlasers.png"), true);
        this.platformLasers110 = new Sprite(App.textures.load("platformlasers110.png"), true);
        this.platformLasers115 = new Sprite(App.textures.load("platformlasers115.png"), true);
        this.platformLasers120 = new Sprite(App.textures.load("platformlasers120.png"), true);
        this.platformLasers125 = new Sprite(App.textures.load("platformlasers125.png"), true);
        this.platformLasers130 = new Sprite(App.textures.load("platformlasers130.png"), true);
        this.platformLasers135 = new Sprite(App.textures.load("platformlasers135.png"), true);
        this.platformLasers140 = new Sprite(App.textures.load("platformlasers140.png"), true);
        this.platformLasers145 = new Sprite(App.textures.load("platformlasers145.png"), true);
        // The shadow loads keep the field list's string order, ending with platformshadow90.png
        // and platformshadow95.png after the 225 variant, so the two lists can be compared line by
        // line.
        this.platformShadow = new Sprite(App.textures.load("platformshadow.png"), true);
        this.platformShadow100 = new Sprite(App.textures.load("platformshadow100.png"), true);
        this.platformShadow105 = new Sprite(App.textures.load("platformshadow105.png"), true);
        this.platformShadow110 = new Sprite(App.textures.load("platformshadow110.png"), true);
        this.platformShadow115 = new Sprite(App.textures.load("platformshadow115.png"), true);
        this.platformShadow120 = new Sprite(App.textures.load("platformshadow120.png"), true);
        this.platformShadow125 = new Sprite(App.textures.load("platformshadow125.png"), true);
        this.platformShadow130 = new Sprite(App.textures.load("platformshadow130.png"), true);
        this.platformShadow135 = new Sprite(App.textures.load("platformshadow135.png"), true);
        this.platformShadow140 = new Sprite(App.textures.load("platformshadow140.png"), true);
        this.platformShadow145 = new Sprite(App.textures.load("platformshadow145.png"), true);
        this.platformShadow155 = new Sprite(App.textures.load("platformshadow155.png"), true);
        this.platformShadow160 = new Sprite(App.textures.load("platformshadow160.png"), true);
        this.platformShadow165 = new Sprite(App.textures.load("platformshadow165.png"), true);
        this.platformShadow170 = new Sprite(App.textures.load("platformshadow170.png"), true);
        this.platformShadow175 = new Sprite(App.textures.load("platformshadow175.png"), true);
        this.platformShadow180 = new Sprite(App.textures.load("platformshadow180.png"), true);
        this.platformShadow185 = new Sprite(App.textures.load("platformshadow185.png"), true);
        this.platformShadow190 = new Sprite(App.textures.load("platformshadow190.png"), true);
        this.platformShadow195 = new Sprite(App.textures.load("platformshadow195.png"), true);
        this.platformShadow200 = new Sprite(App.textures.load("platformshadow200.png"), true);
        this.platformShadow205 = new Sprite(App.textures.load("platformshadow205.png"), true);
        this.platformShadow210 = new Sprite(App.textures.load("platformshadow210.png"), true);
        this.platformShadow215 = new Sprite(App.textures.load("platformshadow215.png"), true);
        this.platformShadow220 = new Sprite(App.textures.load("platformshadow220.png"), true);
        this.platformShadow225 = new Sprite(App.textures.load("platformshadow225.png"), true);
        this.platformShadow90 = new Sprite(App.textures.load("platformshadow90.png"), true);
        this.platformShadow95 = new Sprite(App.textures.load("platformshadow95.png"), true);
        this.powerball = new Sprite(App.textures.load("powerball.png"), true);
        this.privacyPolicy = new Sprite(App.textures.load("privacypolicy.png"), true);
        this.purplePill = new Sprite(App.textures.load("purplepill.png"), true);
        this.letterQ = new Sprite(App.textures.load("q.png"), true);
        this.quittingMenu = new Sprite(App.textures.load("quittingmenu.png"), true);
        this.letterR = new Sprite(App.textures.load("r.png"), true);
        this.rateUs = new Sprite(App.textures.load("rateus.png"), true);
        this.redBrick = new Sprite(App.textures.load("redbrick.png"), true);
        this.redPill = new Sprite(App.textures.load("redpill.png"), true);
        this.resume = new Sprite(App.textures.load("resume.png"), true);
        this.letterS = new Sprite(App.textures.load("s.png"), true);
        this.saveScore = new Sprite(App.textures.load("savescore.png"), true);
        this.saveYour = new Sprite(App.textures.load("saveyour.png"), true);
        this.scoreScreen = new Sprite(App.textures.load("scorescreen.png"), true);
        this.seven = new Sprite(App.textures.load("seven.png"), true);
        this.six = new Sprite(App.textures.load("six.png"), true);
        this.space = new Sprite(App.textures.load("space.png"), true);
        this.stageScreen = new Sprite(App.textures.load("stagescreen.png"), true);
        this.stageOne = new Sprite(App.textures.load("stageone.png"), true);
        // The locked images load before the unlocked ones, as in the field list. Each locked field
        // must keep its "…locked.png" file and each unlocked field its "…unlocked.png" file.
        this.stageFiveLocked = new Sprite(App.textures.load("stagefivelocked.png"), true);
        this.stageTenLocked = new Sprite(App.textures.load("stagetenlocked.png"), true);
        this.stageTwentyLocked = new Sprite(App.textures.load("stagetwentylocked.png"), true);
        this.stageFortyLocked = new Sprite(App.textures.load("stagefortylocked.png"), true);
        this.stageFiveUnlocked = new Sprite(App.textures.load("stagefiveunlocked.png"), true);
        this.stageTenUnlocked = new Sprite(App.textures.load("stagetenunlocked.png"), true);
        this.stageTwentyUnlocked = new Sprite(App.textures.load("stagetwentyunlocked.png"), true);
        this.stageFortyUnlocked = new Sprite(App.textures.load("stagefortyunlocked.png"), true);
        this.letterT = new Sprite(App.textures.load("t.png"), true);
        this.three = new Sprite(App.textures.load("three.png"), true);
        this.tripKey = new Sprite(App.textures.load("tripkey.png"), true);
        this.two = new Sprite(App.textures.load("two.png"), true);
        this.letterU = new Sprite(App.textures.load("u.png"), true);
        this.letterV = new Sprite(App.textures.load("v.png"), true);
        this.letterW = new Sprite(App.textures.load("w.png"), true);
        this.letterX = new Sprite(App.textures.load("x.png"), true);
        this.letterY = new Sprite(App.textures.load("y.png"), true);
        this.yellowBrick = new Sprite(App.textures.load("yellowbrick.png"), true);
        this.yellowPill = new Sprite(App.textures.load("yellowpill.png"), true);
        this.letterZ = new Sprite(App.textures.load("z.png"), true);
        // Last construction. By this point all 188 fields hold new Sprite objects, and that is
        // required before the prepare pass below, which dereferences every field.
        this.zero = new Sprite(App.textures.load("zero.png"), true);
        // Second pass: prepare runs on every Sprite in the same order as construction. Because it
        // starts only after the whole first pass finishes, a failed load means no Sprite from this
        // call is prepared.
        this.letterA.prepare();
        this.letterB.prepare();
        this.background.prepare();
        this.background2.prepare();
        this.background3.prepare();
        this.backButton.prepare();
        this.backShadow.prepare();
        this.backTap.prepare();
        this.backTap2.prepare();
        this.backTap3.prepare();
        this.ball.prepare();
        this.ballShadow.prepare();
        this.bigEight.prepare();
        this.bigFive.prepare();
        this.bigFour.prepare();
        this.bigNine.prepare();
        this.bigOne.prepare();
        this.bigSeven.prepare();
        this.bigSix.prepare();
        this.bigThree.prepare();
        this.bigTwo.prepare();
        this.bigZero.prepare();
        this.black.prepare();
        this.blank.prepare();
        this.blueBrick.prepare();
        this.bluePill.prepare();
        this.brickShadow.prepare();
        this.brickStrip.prepare();
        this.letterC.prepare();
        this.controller.prepare();
        this.cursor.prepare();
        this.letterD.prepare();
        this.letterE.prepare();
        this.eight.prepare();
        this.letterF.prepare();
        this.five.prepare();
        this.four.prepare();
        this.letterG.prepare();
        this.gameCompleteScreen.prepare();
        this.gameOverScreen.prepare();
        this.globalButton.prepare();
        this.greenBrick.prepare();
        this.greenPill.prepare();
        // The grey brick group is prepared here in the same sequence it was built: greyBrick, then
        // 1 to 9.
        this.greyBrick.prepare();
        this.greyBrick1.prepare();
        this.greyBrick2.prepare();
        this.greyBrick3.prepare();
        this.greyBrick4.prepare();
        this.greyBrick5.prepare();
        this.greyBrick6.prepare();
        this.greyBrick7.prepare();
        this.greyBrick8.prepare();
        this.greyBrick9.prepare();
        this.letterH.prepare();
        this.heart.prepare();
        this.helpScreen1.prepare();
        this.helpScreen2.prepare();
        this.helpScreen3.prepare();
        this.helpScreen4.prepare();
        this.helpScreen5.prepare();
        this.helpScreen6.prepare();
        this.letterI.prepare();
        this.insertCoin.prepare();
        this.letterJ.prepare();
        this.letterK.prepare();
        this.key.prepare();
        this.letterL.prepare();
        this.laser.prepare();
        this.laserShadow.prepare();
        this.level.prepare();
        this.levelCompleteScreen.prepare();
        this.line.prepare();
        this.letterM.prepare();
        this.menuScreen.prepare();
        this.menuPlayButton.prepare();
        this.menuScoresButton.prepare();
        this.menuAchievementsButton.prepare();
        this.menuHelpButton.prepare();
        this.menuSoundToggleOff.prepare();
        this.menuSoundToggleOn.prepare();
        this.letterN.prepare();
        this.nextStageScreen.prepare();
        this.nine.prepare();
        this.letterO.prepare();
        this.off.prepare();
        this.on.prepare();
        this.one.prepare();
        this.letterP.prepare();
        this.pauseButton.prepare();
        this.pauseMenu.prepare();
        this.pillShadow.prepare();
        this.pipes.prepare();
        // Each platform, laser and shadow variant loaded above needs its own prepare call. A
        // variant added to the first pass but not here stays unprepared.
        this.platform.prepare();
        this.platform105.prepare();
        this.platform110.prepare();
        this.platform115.prepare();
        this.platform120.prepare();
        this.platform125.prepare();
        this.platform130.prepare();
        this.platform135.prepare();
        this.platform140.prepare();
        this.platform145.prepare();
        this.platform155.prepare();
        this.platform160.prepare();
        this.platform165.prepare();
        this.platform170.prepare();
        this.platform175.prepare();
        this.platform180.prepare();
        this.platform185.prepare();
        this.platform190.prepare();
        this.platform195.prepare();
        this.platformLasers.prepare();
        this.platformLasers110.prepare();
        this.platformLasers115.prepare();
        this.platformLasers120.prepare();
        this.platformLasers125.prepare();
        this.platformLasers130.prepare();
        this.platformLasers135.prepare();
        this.platformLasers140.prepare();
        this.platformLasers145.prepare();
        this.platformShadow.prepare();
        this.platformShadow100.prepare();
        this.platformShadow105.prepare();
        this.platformShadow110.prepare();
        this.platformShadow115.prepare();
        this.platformShadow120.prepare();
        this.platformShadow125.prepare();
        this.platformShadow130.prepare();
        this.platformShadow135.prepare();
        this.platformShadow140.prepare();
        this.platformShadow145.prepare();
        this.platformShadow155.prepare();
        this.platformShadow160.prepare();
        this.platformShadow165.prepare();
        this.platformShadow170.prepare();
        this.platformShadow175.prepare();
        this.platformShadow180.prepare();
        this.platformShadow185.prepare();
        this.platformShadow190.prepare();
        this.platformShadow195.prepare();
        this.platformShadow200.prepare();
        this.platformShadow205.prepare();
        this.platformShadow210.prepare();
        this.platformShadow215.prepare();
        this.platformShadow220.prepare();
        this.platformShadow225.prepare();
        // platformShadow90 and platformShadow95 are prepared last among the shadows, following the
        // same string order used for the fields and loads.
        this.platformShadow90.prepare();
        this.platformShadow95.prepare();
        this.powerball.prepare();
        this.privacyPolicy.prepare();
        this.purplePill.prepare();
        this.letterQ.prepare();
        this.quittingMenu.prepare();
        this.letterR.prepare();
        this.rateUs.prepare();
        this.redBrick.prepare();
        this.redPill.prepare();
        this.resume.prepare();
        this.letterS.prepare();
        this.saveScore.prepare();
        this.saveYour.prepare();
        this.scoreScreen.prepare();
        this.seven.prepare();
        this.six.prepare();
        this.space.prepare();
        this.stageScreen.prepare();
        this.stageOne.prepare();
        // The locked and unlocked stage sprites are prepared in the order they were loaded, locked
        // first.
        this.stageFiveLocked.prepare();
        this.stageTenLocked.prepare();
        this.stageTwentyLocked.prepare();
        this.stageFortyLocked.prepare();
        this.stageFiveUnlocked.prepare();
        this.stageTenUnlocked.prepare();
        this.stageTwentyUnlocked.prepare();
        this.stageFortyUnlocked.prepare();
        this.letterT.prepare();
        this.three.prepare();
        this.tripKey.prepare();
        this.two.prepare();
        this.letterU.prepare();
        this.letterV.prepare();
        this.letterW.prepare();
        this.letterX.prepare();
        this.letterY.prepare();
        this.yellowBrick.prepare();
        this.yellowPill.prepare();
        this.letterZ.prepare();
        // Final prepare call. Any field added to the class must be constructed in the first pass
        // and prepared in this one before callers can rely on it after loadImages returns.
        this.zero.prepare();
    }
}
