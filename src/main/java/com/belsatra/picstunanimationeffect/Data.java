/*
 * Holds app-wide static settings and builds catalogs of promoted store listings. Each catalog is a
 * list of StartMoreAppItemObject entries, and each entry carries an icon resource id, a display
 * title and a store page address. The static fields are plain mutable globals: every part of the
 * process that reads them sees whatever value was last written. The four list methods share no
 * state. Each call allocates a fresh ArrayList with new entry objects, so a caller may sort,
 * filter or remove entries without touching another caller's copy or a later call's result.
 * PhotographyApp, VideoEditorApp and EntertainmentApp mostly repeat entries from getAllItemList,
 * but as separate literal copies, so editing an entry in one method leaves the same entry
 * unchanged in the others.
 */
package com.belsatra.picstunanimationeffect;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so callers reach everything as Data.member without creating an
 * instance, even though the implicit public constructor still allows one. The fields are not final
 * and have no synchronization. A value written on one thread and read on another is only
 * guaranteed to be seen if the surrounding code provides its own ordering, for example by writing
 * before starting the work that reads.
 */
public class Data {

    /**
     * Has no initializer, so it is null until some code assigns a Typeface. Any reader must run
     * after that assignment or be ready for null. Because the field is static, the assigned
     * Typeface lives for the whole process and is shared by every screen that reads it. Assigning
     * a new Typeface changes what later readers get, but views already given the old object keep
     * it.
     */
    public static Typeface txtface;
    /**
     * A font file name held as a plain string. It is separate from txtface: changing this string
     * later does not change a Typeface that was already built and stored in txtface. A new
     * Typeface would have to be created from the new name and assigned there. The name has no
     * path, so whatever loads it supplies the folder it is resolved against.
     */
    public static String FontStyle="Comfortaa.ttf";
    /**
     * Has no initializer, so it reads as 0 until some code writes it. Its meaning comes entirely
     * from that code: nothing here limits its range or checks its value. Being static and
     * non-final, a write from any screen changes it for every other reader in the process.
     */
    public static int AppStore;
    /**
     * Despite the field name, this holds a complete store page address for this app, not a bare
     * package identifier. It can be handed to something that expects an address, such as a view
     * intent's data. Code that needs only the package identifier, such as a package manager
     * lookup, would have to extract it first. The same address also appears as a literal in the
     * PicStun entries below, so changing one does not change the others.
     */
    public static String package_name ="https://play.google.com/store/apps/details?id=com.belsatra.picstunanimationeffect";
    /**
     * Fixed promotional text, written as a Java literal rather than a string resource. Because of
     * that it is the same in every device language and cannot be overridden per locale through
     * resource folders. It carries no store address of its own, so code that shares it would need
     * to add one, for example package_name, if the message should point somewhere.
     */
    public static String share_string ="Hey!Check Out Picstun is a professional photo animation app for pictures,some amazing animated video effects to a pic and animate it..!!!";
    /**
     * Address of the publisher's listing page in the store, kept apart from package_name. Code
     * that opens the full catalog of the publisher's apps can use this one, while code that opens
     * this single app's page uses package_name.
     */
    public static String account_string ="https://play.google.com/store/apps/developer?id=Example+Apps+Studio";

    /**
     * Builds the full catalog by appending one entry per add call, so the returned list's order is
     * exactly the order of the calls below: index 0 is the first add. Nothing filters, sorts or
     * removes duplicate entries. An address added twice appears twice, and any code that maps a
     * clicked position back to an entry must use the list it actually displayed. Every call
     * constructs all entries again, so a caller that needs the catalog repeatedly, for example on
     * each adapter refresh, can keep one returned list instead of calling again.
     */
    public static List<StartMoreAppItemObject> getAllItemList() {
        // Starts with the default ArrayList capacity and grows as entries are appended, so the
        // final size is just the number of add calls. The list is mutable and owned by the caller
        // once returned.
        List<StartMoreAppItemObject> allItems = new ArrayList<>();
        // Constructor arguments are the icon, then the title, then the store address, in that
        // order. Swapping title and address would still compile because both are strings, so the
        // order has to be checked by eye. The icon is an R.mipmap constant generated at build
        // time, so a missing or renamed icon file stops the build instead of failing on the
        // device.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mahendidesign,"Mahendi Design","https://play.google.com/store/apps/details?id=com.belsatra.latestmahendidesign"));
        // This entry's address matches the value held in package_name, so the app appears in its
        // own catalog. A caller that wants to hide the current app must filter it out by comparing
        // addresses, since nothing here does.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_picstun,"PicStun","https://play.google.com/store/apps/details?id=com.belsatra.picstunanimationeffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoanimation,"Photo Animator","https://play.google.com/store/apps/details?id=com.belsatra.photoanimator"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4dlivewallpaper,"4D Hanuman Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.hanuman4dlivewallpaper"));

        // Blank lines between groups only space out the source; they add no separator or section
        // entry to the list, so the returned list is one flat sequence.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_missyouframe,"Miss You Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.missyouphotoandwishesimagehd"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_writenameonpic,"Write Name on Photo","https://play.google.com/store/apps/details?id=com.belsatra.writenameonpics"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fastsaver,"Quick Save","https://play.google.com/store/apps/details?id=com.belsatra.fastinstrasave"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videodownloaderforfb,"Facebook Video Downloder","https://play.google.com/store/apps/details?id=com.belsatra.videodownloaderforfb"));
        // Same icon, title and address as a later entry in this method. Each add builds its own
        // object, so the two are distinct objects with equal contents, and both are returned.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_updatesoftware,"Update Software","https://play.google.com/store/apps/details?id=com.belsatra.updatesoftware"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_gardendualphotoframe,"Garden Dual Photo Frames","https://play.google.com/store/apps/details?id=com.belsatra.gardendualphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_coffeecupdualphoto,"Cup Dual Photo Frames","https://play.google.com/store/apps/details?id=com.belsatra.coffeedualphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_shimmerphotoeffect,"Shimmer Photo Effect Editor","https://play.google.com/store/apps/details?id=com.belsatra.shimmerphotoshopeffect"));
        // Repeats an earlier entry with identical contents. Because nothing checks for duplicates,
        // the list holds both, and any count of entries taken from this list includes the repeat.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_updatesoftware,"Update Software","https://play.google.com/store/apps/details?id=com.belsatra.updatesoftware"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_lovenamelivewallpaper,"Love Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.lovenamelivewallpaper"));

        // Entries in this block also appear in EntertainmentApp. Because each method holds its own
        // literals, changing a title or address here has to be repeated there to keep the two
        // lists in step.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_guitarmusic,"Real Guitar Music","https://play.google.com/store/apps/details?id=com.belsatra.guitarmusic"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_namekamatalabjane,"Name Ka Matalab Jane","https://play.google.com/store/apps/details?id=com.belsatra.namekamatalabjanenew"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_transparentlivewall,"Transparent Screen Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.transparentwallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_koifishlivewallpaper,"Koi 5D Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.koifishlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_elecrticdrum,"Real Drum Pad Electro","https://play.google.com/store/apps/details?id=com.belsatra.electordrumpad"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_birthdayvideomaker,"Birthday Video Maker","https://play.google.com/store/apps/details?id=com.belsatra.birthdayvideomakerwithmusic"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4djesuslivewall,"Jesus 4D Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.jesus4dlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_voicechnager,"Voice Changer","https://play.google.com/store/apps/details?id=com.belsatra.funnyvoicechanger"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mypiono,"Piano","https://play.google.com/store/apps/details?id=com.belsatra.pianonew"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_aqriusmlivewallpaper,"Couple photo Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.photoaquariumlivewallpaper"));

        // The relative order of entries shared with the category lists is not always the same here
        // as in those lists. For example, the voice changer entry precedes the piano here but
        // follows it in EntertainmentApp after the Jesus wallpaper entry. Position in one list
        // therefore says nothing about position in another.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fullscreencallerid,"Full Screen Caller ID","https://play.google.com/store/apps/details?id=com.belsatra.easyfullscreencallerid"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4dshivalivewall,"4D Shiva Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.shiva4dlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_marathiphotoframe,"Marathi Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.marathiphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echobeacheffect,"Echo Beach Magic Effect","https://play.google.com/store/apps/details?id=com.belsatra.echobeachmagiceffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echogardaneffect,"Echo Gardan Effect","https://play.google.com/store/apps/details?id=com.belsatra.echogardaneffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echoanimaleffect,"Echo Animal Effect","https://play.google.com/store/apps/details?id=com.belsatra.echoanimaleffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_woomanbike,"Wooman Bike Photo Frame","https://play.google.com/store/apps/details?id=belsatra.fakemoneyscanner"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoeditorplus,"Photo Editor Plus","https://play.google.com/store/apps/details?id=com.belsatra.editorplus"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_nameonpics,"Name On Pic","https://play.google.com/store/apps/details?id=com.belsatra.nameonpics"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_brekingnewphotoframe,"Breaking News Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.breakingnewsphotoeditor"));

        // From this group on, some addresses use a package identifier without the leading com
        // segment that earlier entries carry. They are plain strings, so the list treats both
        // forms the same and performs no check that an address is well formed.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_logomaker,"Fency Logo Maker","https://play.google.com/store/apps/details?id=com.belsatra.freefancylogomaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_craysnapeffect,"Crazy Snap Photo Effect","https://play.google.com/store/apps/details?id=com.belsatra.crazysnapphotoeffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_realtabla,"Classical Tabla","https://play.google.com/store/apps/details?id=com.belsatra.classicaltabla"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_gujaratidicitionary,"Gujarati Dictionary","https://play.google.com/store/apps/details?id=com.belsatra.gujaratidictionarytranslator"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_filemager,"File Manager","https://play.google.com/store/apps/details?id=com.belsatra.filemanager"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_anniversary,"Anniversary Photo Frames","https://play.google.com/store/apps/details?id=belsatra.annivesaryphoto"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_interir,"Bedroom Photo Frame","https://play.google.com/store/apps/details?id=belsatra.homeinteriorphotoframes"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mirriorphoto,"Mirror Photo Effect","https://play.google.com/store/apps/details?id=belsatra.mirrorphotoeffectpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_ayurvedicupchar,"Ayurvedic Upchar","https://play.google.com/store/apps/details?id=belsatra.hardardupacharapps"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_locket,"Love Locket Photo Frame","https://play.google.com/store/apps/details?id=belsatra.lovelocketphotos"));

        // Entries here through the photo focus entry also appear in PhotographyApp with the same
        // icon, title and address literals, each built as a separate object.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_facechanger,"Face Changer","https://play.google.com/store/apps/details?id=belsatra.facechangermaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photomixer,"Photo Grid Mixer","https://play.google.com/store/apps/details?id=belsatra.photomixereditorpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_naturephoto,"Natural Dual Photo Frame","https://play.google.com/store/apps/details?id=belsatra.naturedualphotoframes"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_digitalindianprofile,"Digital India Profile Photo","https://play.google.com/store/apps/details?id=belsatra.digitalindiaprofilemaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photofocus,"Photo Focus Editor","https://play.google.com/store/apps/details?id=belsatra.photofocuseffects"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videojoiner,"Video joiner","https://play.google.com/store/apps/details?id=belsatra.videomerger"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videotomp3,"Video To MP3","https://play.google.com/store/apps/details?id=belsatra.videotomp3"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videoedtiro,"Video Editor","https://play.google.com/store/apps/details?id=belsatra.videoeditor"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3compressor,"MP3 Compressor","https://play.google.com/store/apps/details?id=belsatra.audiocompressorandresizer"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_phototovideomaker,"Photo To Video","https://play.google.com/store/apps/details?id=belsatra.videomaker"));

        // The photo locker entry in this group appears in VideoEditorApp rather than
        // PhotographyApp. Category membership is decided only by which method contains an add
        // call, not by anything in the entry itself.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3joiner,"MP3 Joiner","https://play.google.com/store/apps/details?id=belsatra.audiomergerandjoiner"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photolocker,"Photo Locker","https://play.google.com/store/apps/details?id=belsatra.photolockerpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocutter,"Video Cutter","https://play.google.com/store/apps/details?id=belsatra.videocutter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videotophoto,"Video To Photo","https://play.google.com/store/apps/details?id=belsatra.videotophoto"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocompressor,"Video Compressor","https://play.google.com/store/apps/details?id=belsatra.videocompressor"));
        // This address is listed here with a frame title, while EntertainmentApp lists the same
        // address with a different title. The string shown to the user therefore depends on which
        // method built the list.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_girlsjeansphoto,"Girls Jeans Photo Frame","https://play.google.com/store/apps/details?id=belsatra.allgodmantra"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_loveshayari,"Hindi Love Shayari","https://play.google.com/store/apps/details?id=belsatra.loveshayaripro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_facesweep,"Face Warp","https://play.google.com/store/apps/details?id=belsatra.facewarppro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fakecall,"Girl Friend Fake Call & SMS","https://play.google.com/store/apps/details?id=belsatra.fakegirlfriendscall"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_flowerclocklivewallpaper,"Flower Clock Live Wallpaper","https://play.google.com/store/apps/details?id=belsatra.liveclockflowerwallpapers"));

        // Entries in this group are split between the category methods: some go to
        // EntertainmentApp and others to PhotographyApp. An entry's presence in the full list does
        // not guarantee it appears in any category list.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_animalvoice,"Annimal Voice","https://play.google.com/store/apps/details?id=belsatra.webanimalvoicefun"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_beststatus,"Best Status 2018","https://play.google.com/store/apps/details?id=belsatra.bestwhatsappstatus"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photo_collage,"Photo Collage Maker","https://play.google.com/store/apps/details?id=belsatra.photocollagemakerapp"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_calenderphoto,"Calendar Photo Frame","https://play.google.com/store/apps/details?id=belsatra.calenderphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_waterfullphotoframe,"Waterfall Photo Frame","https://play.google.com/store/apps/details?id=belsatra.waterfalphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_horingphoto,"Hording Photo Frame","https://play.google.com/store/apps/details?id=belsatra.cityphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_nature,"Nature Photo Frame","https://play.google.com/store/apps/details?id=belsatra.naturephotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoblender,"Photo Blender","https://play.google.com/store/apps/details?id=belsatra.photoblendereffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_autobackgroundchnager, "Auto Background Changer", "https://play.google.com/store/apps/details?id=belsatra.photobackgroundchangerpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_squareblur,"Squares Blur Photo","https://play.google.com/store/apps/details?id=belsatra.squereblureffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoeditor,"Photo Editor","https://play.google.com/store/apps/details?id=belsatra.photoeditor"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_pipcameraeffect,"PIP Camera Effect","https://play.google.com/store/apps/details?id=belsatra.heartpipcameraeffect"));

        // The audio and video tools from here to the end also appear in VideoEditorApp, in the
        // same relative order. There, though, they follow the earlier video entries directly,
        // without the photo and entertainment entries that separate them here.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_totalaudioconverter,"Total Audio Convertor","https://play.google.com/store/apps/details?id=belsatra.totalaudioconverter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videoplayer,"HD Video Player","https://play.google.com/store/apps/details?id=belsatra.hdvideoplayer"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocollagemaker,"Video Collage Editor","https://play.google.com/store/apps/details?id=belsatra.videocollagemaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videolocker,"Video Locker","https://play.google.com/store/apps/details?id=belsatra.videolockerpro"));
        // Uses the launcher icon instead of a dedicated logo, so this row shows the same image as
        // the app's own launcher icon. Any code that distinguishes entries by icon id will see
        // this one and the fast motion entry as equal.
        allItems.add(new StartMoreAppItemObject(R.mipmap.ic_launcher,"Total Video Convertor","https://play.google.com/store/apps/details?id=belsatra.totalvideoconveter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videomirror,"Video Mirror Effect","https://play.google.com/store/apps/details?id=belsatra.videomirroreffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videorefelation,"Video Reflaction Effect","https://play.google.com/store/apps/details?id=belsatra.videoreflaction"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_slowvideomaker,"Slow Video Motion","https://play.google.com/store/apps/details?id=belsatra.slowmotionvideo"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3cutter,"MP3 Cutter","https://play.google.com/store/apps/details?id=belsatra.ringtonemakerandcutter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videorotate,"Video Rotate","https://play.google.com/store/apps/details?id=belsatra.videorotate"));
        // Another entry that reuses the launcher icon, so its icon id equals that of the video
        // converter entry above. The entries differ only in title and address.
        allItems.add(new StartMoreAppItemObject(R.mipmap.ic_launcher,"Fast Video Motion","https://play.google.com/store/apps/details?id=belsatra.fastmotionvideo"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videomute,"Video Mute","https://play.google.com/store/apps/details?id=belsatra.videomute"));

        // Returns the freshly built list. The caller holds the only reference, so later changes to
        // it cannot affect another call's result.
        return allItems;
    }
    /**
     * Builds the photo-related catalog using the same pattern as getAllItemList: a new list on
     * every call, entries in add order, no filtering or duplicate check. Its entries are copied
     * literals, not references picked from getAllItemList, so the two can drift apart if only one
     * is edited.
     */
    public static List<StartMoreAppItemObject> PhotographyApp() {
        // A new mutable list per call. Callers may change it freely without affecting the lists
        // returned by any other call.
        List<StartMoreAppItemObject> allItems = new ArrayList<>();
        // The first entry's address equals package_name, so the current app heads this category
        // list. A screen launched from this app would show it unless the caller removes it.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_picstun,"PicStun","https://play.google.com/store/apps/details?id=com.belsatra.picstunanimationeffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoanimation,"Photo Animator","https://play.google.com/store/apps/details?id=com.belsatra.photoanimator"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_missyouframe,"Miss You Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.missyouphotoandwishesimagehd"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_writenameonpic,"Write Name on Photo","https://play.google.com/store/apps/details?id=com.belsatra.writenameonpics"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_gardendualphotoframe,"Garden Dual Photo Frames","https://play.google.com/store/apps/details?id=com.belsatra.gardendualphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_coffeecupdualphoto,"Cup Dual Photo Frames","https://play.google.com/store/apps/details?id=com.belsatra.coffeedualphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_shimmerphotoeffect,"Shimmer Photo Effect Editor","https://play.google.com/store/apps/details?id=com.belsatra.shimmerphotoshopeffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_marathiphotoframe,"Marathi Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.marathiphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echobeacheffect,"Echo Beach Magic Effect","https://play.google.com/store/apps/details?id=com.belsatra.echobeachmagiceffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echogardaneffect,"Echo Gardan Effect","https://play.google.com/store/apps/details?id=com.belsatra.echogardaneffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_echoanimaleffect,"Echo Animal Effect","https://play.google.com/store/apps/details?id=com.belsatra.echoanimaleffect"));
        // The title and address here are repeated exactly as they appear in getAllItemList. The
        // category list keeps whatever text the full list uses, with no mapping between them.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_woomanbike,"Wooman Bike Photo Frame","https://play.google.com/store/apps/details?id=belsatra.fakemoneyscanner"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoeditorplus,"Photo Editor Plus","https://play.google.com/store/apps/details?id=com.belsatra.editorplus"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_nameonpics,"Name On Pic","https://play.google.com/store/apps/details?id=com.belsatra.nameonpics"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_brekingnewphotoframe,"Breaking News Photo Frame","https://play.google.com/store/apps/details?id=com.belsatra.breakingnewsphotoeditor"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_logomaker,"Fency Logo Maker","https://play.google.com/store/apps/details?id=com.belsatra.freefancylogomaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_craysnapeffect,"Crazy Snap Photo Effect","https://play.google.com/store/apps/details?id=com.belsatra.crazysnapphotoeffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_anniversary,"Anniversary Photo Frames","https://play.google.com/store/apps/details?id=belsatra.annivesaryphoto"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_interir,"Bedroom Photo Frame","https://play.google.com/store/apps/details?id=belsatra.homeinteriorphotoframes"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mirriorphoto,"Mirror Photo Effect","https://play.google.com/store/apps/details?id=belsatra.mirrorphotoeffectpro"));
        // Placed in this category although nothing in the entry marks a category. Membership is
        // fixed only by this add call, so moving an entry between categories means moving its line
        // to another method.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_ayurvedicupchar,"Ayurvedic Upchar","https://play.google.com/store/apps/details?id=belsatra.hardardupacharapps"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_locket,"Love Locket Photo Frame","https://play.google.com/store/apps/details?id=belsatra.lovelocketphotos"));

        // This block repeats the corresponding block of getAllItemList in the same order. It is
        // one of the places where the category list lines up entry for entry with the full list.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_facechanger,"Face Changer","https://play.google.com/store/apps/details?id=belsatra.facechangermaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photomixer,"Photo Grid Mixer","https://play.google.com/store/apps/details?id=belsatra.photomixereditorpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_naturephoto,"Natural Dual Photo Frame","https://play.google.com/store/apps/details?id=belsatra.naturedualphotoframes"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_digitalindianprofile,"Digital India Profile Photo","https://play.google.com/store/apps/details?id=belsatra.digitalindiaprofilemaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photofocus,"Photo Focus Editor","https://play.google.com/store/apps/details?id=belsatra.photofocuseffects"));


        // The blank lines above add nothing to the list. The next entry follows the photo focus
        // entry directly, so positions continue without a gap.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photo_collage,"Photo Collage Maker","https://play.google.com/store/apps/details?id=belsatra.photocollagemakerapp"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_calenderphoto,"Calendar Photo Frame","https://play.google.com/store/apps/details?id=belsatra.calenderphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_waterfullphotoframe,"Waterfall Photo Frame","https://play.google.com/store/apps/details?id=belsatra.waterfalphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_horingphoto,"Hording Photo Frame","https://play.google.com/store/apps/details?id=belsatra.cityphotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_nature,"Nature Photo Frame","https://play.google.com/store/apps/details?id=belsatra.naturephotoframe"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoblender,"Photo Blender","https://play.google.com/store/apps/details?id=belsatra.photoblendereffect"));
        // Extra spaces after the commas in this call do not change the strings passed. The title
        // and address are the same values as in the matching getAllItemList line.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_autobackgroundchnager, "Auto Background Changer", "https://play.google.com/store/apps/details?id=belsatra.photobackgroundchangerpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_squareblur,"Squares Blur Photo","https://play.google.com/store/apps/details?id=belsatra.squereblureffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photoeditor,"Photo Editor","https://play.google.com/store/apps/details?id=belsatra.photoeditor"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_pipcameraeffect,"PIP Camera Effect","https://play.google.com/store/apps/details?id=belsatra.heartpipcameraeffect"));

        // Returns the caller-owned list. An empty result cannot happen here, because every add
        // call runs unconditionally.
        return allItems;
    }
    /**
     * Builds the video and audio tools catalog, also drawing in the downloader and photo locker
     * entries. Like the other builders, it creates new objects and a new list on each call, keeps
     * entries in add order, and holds copies of the literals found in getAllItemList.
     */
    public static List<StartMoreAppItemObject> VideoEditorApp() {

        // Each call creates its own list, so two screens that both call this method never share
        // entries or see each other's changes.
        List<StartMoreAppItemObject> allItems = new ArrayList<>();

        // The first three entries come from the upper part of getAllItemList, and the rest come
        // from its lower groups. This list is therefore not one contiguous slice of the full list,
        // and indices cannot be translated between them by an offset.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fastsaver,"Quick Save","https://play.google.com/store/apps/details?id=com.belsatra.fastinstrasave"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videodownloaderforfb,"Facebook Video Downloder","https://play.google.com/store/apps/details?id=com.belsatra.videodownloaderforfb"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_birthdayvideomaker,"Birthday Video Maker","https://play.google.com/store/apps/details?id=com.belsatra.birthdayvideomakerwithmusic"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videojoiner,"Video joiner","https://play.google.com/store/apps/details?id=belsatra.videomerger"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videotomp3,"Video To MP3","https://play.google.com/store/apps/details?id=belsatra.videotomp3"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videoedtiro,"Video Editor","https://play.google.com/store/apps/details?id=belsatra.videoeditor"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3compressor,"MP3 Compressor","https://play.google.com/store/apps/details?id=belsatra.audiocompressorandresizer"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_phototovideomaker,"Photo To Video","https://play.google.com/store/apps/details?id=belsatra.videomaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3joiner,"MP3 Joiner","https://play.google.com/store/apps/details?id=belsatra.audiomergerandjoiner"));
        // A photo-named entry inside the video catalog. Category is decided only by which method
        // adds it, so a caller that wants it in the photo list has to add it in PhotographyApp as
        // well.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_photolocker,"Photo Locker","https://play.google.com/store/apps/details?id=belsatra.photolockerpro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocutter,"Video Cutter","https://play.google.com/store/apps/details?id=belsatra.videocutter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videotophoto,"Video To Photo","https://play.google.com/store/apps/details?id=belsatra.videotophoto"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocompressor,"Video Compressor","https://play.google.com/store/apps/details?id=belsatra.videocompressor"));

        // From here the entries match the last group of getAllItemList in the same order,
        // including the two that use the launcher icon.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_totalaudioconverter,"Total Audio Convertor","https://play.google.com/store/apps/details?id=belsatra.totalaudioconverter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videoplayer,"HD Video Player","https://play.google.com/store/apps/details?id=belsatra.hdvideoplayer"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videocollagemaker,"Video Collage Editor","https://play.google.com/store/apps/details?id=belsatra.videocollagemaker"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videolocker,"Video Locker","https://play.google.com/store/apps/details?id=belsatra.videolockerpro"));
        // Uses the launcher icon, as its counterpart in getAllItemList does. Both rows in this
        // list that use it show the same image.
        allItems.add(new StartMoreAppItemObject(R.mipmap.ic_launcher,"Total Video Convertor","https://play.google.com/store/apps/details?id=belsatra.totalvideoconveter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videomirror,"Video Mirror Effect","https://play.google.com/store/apps/details?id=belsatra.videomirroreffect"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videorefelation,"Video Reflaction Effect","https://play.google.com/store/apps/details?id=belsatra.videoreflaction"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_slowvideomaker,"Slow Video Motion","https://play.google.com/store/apps/details?id=belsatra.slowmotionvideo"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mp3cutter,"MP3 Cutter","https://play.google.com/store/apps/details?id=belsatra.ringtonemakerandcutter"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videorotate,"Video Rotate","https://play.google.com/store/apps/details?id=belsatra.videorotate"));
        // Second entry in this list with the launcher icon. If a caller caches images by resource
        // id, this entry and the video converter entry resolve to the same cached image.
        allItems.add(new StartMoreAppItemObject(R.mipmap.ic_launcher,"Fast Video Motion","https://play.google.com/store/apps/details?id=belsatra.fastmotionvideo"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_videomute,"Video Mute","https://play.google.com/store/apps/details?id=belsatra.videomute"));

        // Returns the new list to the caller, who owns it from this point.
        return allItems;
    }
    /**
     * Builds the entertainment and utilities catalog: wallpapers, music, voice, dictionary, file
     * and status entries. It follows the same pattern of a new list per call in add order. Some of
     * its titles differ from the titles used for the same addresses in getAllItemList.
     */
    public static List<StartMoreAppItemObject> EntertainmentApp() {

        // The list is built fresh, so repeated calls return equal but separate lists whose entries
        // are separate objects.
        List<StartMoreAppItemObject> allItems = new ArrayList<>();

        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mahendidesign,"Mahendi Design","https://play.google.com/store/apps/details?id=com.belsatra.latestmahendidesign"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4dlivewallpaper,"4D Hanuman Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.hanuman4dlivewallpaper"));
        // The update entry appears once here, although getAllItemList adds it twice. Category
        // lists do not inherit the full list's repeats, because each is written out separately.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_updatesoftware,"Update Software","https://play.google.com/store/apps/details?id=com.belsatra.updatesoftware"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_lovenamelivewallpaper,"Love Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.lovenamelivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_guitarmusic,"Real Guitar Music","https://play.google.com/store/apps/details?id=com.belsatra.guitarmusic"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_namekamatalabjane,"Name Ka Matalab Jane","https://play.google.com/store/apps/details?id=com.belsatra.namekamatalabjanenew"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_transparentlivewall,"Transparent Screen Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.transparentwallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_koifishlivewallpaper,"Koi 5D Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.koifishlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_elecrticdrum,"Real Drum Pad Electro","https://play.google.com/store/apps/details?id=com.belsatra.electordrumpad"));
        // Here the voice changer entry is followed by the Jesus wallpaper and then the piano. In
        // getAllItemList the wallpaper comes first, so code that relies on a fixed relative order
        // must use one specific list.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_voicechnager,"Voice Changer","https://play.google.com/store/apps/details?id=com.belsatra.funnyvoicechanger"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4djesuslivewall,"Jesus 4D Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.jesus4dlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_mypiono,"Piano","https://play.google.com/store/apps/details?id=com.belsatra.pianonew"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_aqriusmlivewallpaper,"Couple photo Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.photoaquariumlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fullscreencallerid,"Full Screen Caller ID","https://play.google.com/store/apps/details?id=com.belsatra.easyfullscreencallerid"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_4dshivalivewall,"4D Shiva Live Wallpaper","https://play.google.com/store/apps/details?id=com.belsatra.shiva4dlivewallpaper"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_realtabla,"Classical Tabla","https://play.google.com/store/apps/details?id=com.belsatra.classicaltabla"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_gujaratidicitionary,"Gujarati Dictionary","https://play.google.com/store/apps/details?id=com.belsatra.gujaratidictionarytranslator"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_filemager,"File Manager","https://play.google.com/store/apps/details?id=com.belsatra.filemanager"));

        // The remaining entries come from later groups of getAllItemList that use package
        // identifiers without the leading com segment. They are still plain strings and are
        // treated no differently.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_loveshayari,"Hindi Love Shayari","https://play.google.com/store/apps/details?id=belsatra.loveshayaripro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_facesweep,"Face Warp","https://play.google.com/store/apps/details?id=belsatra.facewarppro"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_fakecall,"Girl Friend Fake Call & SMS","https://play.google.com/store/apps/details?id=belsatra.fakegirlfriendscall"));
        // This address is titled differently here than in getAllItemList. Because each method
        // writes its own title literal, users can see different names for the same store page
        // depending on which catalog is shown.
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_girlsjeansphoto,"Girls Jeans Photo Suit","https://play.google.com/store/apps/details?id=belsatra.allgodmantra"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_flowerclocklivewallpaper,"Flower Clock Live Wallpaper","https://play.google.com/store/apps/details?id=belsatra.liveclockflowerwallpapers"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_animalvoice,"Annimal Voice","https://play.google.com/store/apps/details?id=belsatra.webanimalvoicefun"));
        allItems.add(new StartMoreAppItemObject(R.mipmap.logo_beststatus,"Best Status 2018","https://play.google.com/store/apps/details?id=belsatra.bestwhatsappstatus"));



        // Returns the caller-owned list. The blank lines before it add no entries, so the last
        // entry in the list is the status entry added just above.
        return allItems;
    }
}
