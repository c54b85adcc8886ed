/*
 * Holds symbol characters as public static String fields that other code can concatenate into chat
 * text, prefixes or suffixes. There are no methods, and the fields are not final, so any class can
 * reassign them. Many symbols appear twice under different names with identical escapes, so either
 * name gives the same output.
 */
package com.zenveria.simplerank.util;

public class SymbolBank {

    // Start of Random characters
    public static String Sun = "\u2600";
    /**
     * Umbrella and umbrella further down hold the same escape; Java names are case-sensitive, so
     * both fields exist side by side.
     */
    public static String Umbrella = "\u2602";
    public static String Bold_Plus = "\u271a";
    public static String Star_in_circle = "\u272a";
    /**
     * Diamond uses a different escape from Card_Suits2 and black_diamond_suit, so it renders as a
     * different character from the card-suit diamond.
     */
    public static String Diamond = "\u2726";
    public static String Scissors = "\u2704";
    public static String Moon_and_Stars = "\u262a";
    public static String Nuclear = "\u2622";
    public static String Toxic_Skull_Crossbones = "\u2620";
    public static String Winged_Arrow = "\u27b8";

    // Start of Tick Variations
    public static String Tick_Variations1 = "\u2713";
    public static String Tick_Variations2 = "\u2714";

    // Start of Cross Variations
    public static String Cross_Variations1 = "\u2715";
    public static String Cross_Variations2 = "\u2716";

    // Start of Genders
    public static String Male_Mandarin_characters_in_circle = "\u329a";
    public static String Female_Mandarin_characters_in_circle = "\u329b";

    // Start of Music Related Ones
    public static String Music_Related1 = "\u266b";
    public static String Music_Related2 = "\u266a";
    public static String Music_Related3 = "\u266d";
    public static String Music_Related4 = "\u266a";

    // Start of Smiley faces
    public static String Smiley_faces_full = "\u263b";
    public static String Smiley_faces_empty = "\u263a";

    // Start of Card Suits
    public static String Card_Suits1 = "\u2665";
    public static String Card_Suits2 = "\u2666";
    public static String Card_Suits3 = "\u2663";
    public static String Card_Suits4 = "\u2660";

    public static String Female = "\u2640";
    public static String Male = "\u2642";
    /**
     * Star_full and Star_empty match star_solid and star_outline below.
     */
    public static String Star_full = "\u2605";
    public static String Star_empty = "\u2606";

    // Start of Currency's
    public static String cent = "\u00A2";
    public static String pound = "\u00A3";
    public static String currency = "\u00A4";
    public static String yen = "\u00A5";
    public static String euro_sign = "\u20AC";

    // Start of other random ones
    public static String section = "\u00A7";
    public static String copyright = "\u00A9";
    public static String registered_trademark = "\u00AE";
    public static String trademark = "\u2122";
    public static String degree = "\u00B0";
    public static String superscript_1 = "\u00B9";
    public static String superscript_2 = "\u00B2";
    public static String superscript_3 = "\u00B3";
    public static String middle_dot = "\u00B7";
    public static String spacing_cedilla = "\u00B8";
    public static String fraction_1_4 = "\u00BC";
    public static String fraction_1_2 = "\u00BD";
    public static String fraction_3_4 = "\u00BE";
    public static String inverted_question_mark = "\u00BF";
    public static String multiplication = "\u00D7";
    public static String division = "\u00F7";

    public static String black_small_circle = "\u2022";
    public static String lozenge = "\u25CA";
    /**
     * This field and the three after it repeat the Tick_Variations and Cross_Variations values
     * under other names.
     */
    public static String check_mark = "\u2713";
    public static String heavy_check_mark = "\u2714";
    public static String multiplication_sign = "\u2715";
    public static String heavy_multiplication_sign = "\u2716";
    public static String ballot = "\u2717";
    public static String heavy_ballot = "\u2718";
    public static String Latin_Cross_3D_shadow = "\u271E";
    public static String Latin_Cross_outline = "\u271F";
    public static String Maltese_Cross = "\u2720";
    public static String Star_of_David = "\u2721";
    public static String care_of = "\u2105";
    public static String number_sign = "\u2116";
    public static String Ohm = "\u03A9";
    public static String sunshine_sun = "\u2600";
    /**
     * cloudy_dark_cloud, opposition, cut_above and sign_here all hold the same two-character
     * value, unlike the single-character fields around them.
     */
    public static String cloudy_dark_cloud = "\uFFFD?";
    public static String umbrella = "\u2602";
    public static String snowman = "\u2603";
    public static String shooting_star = "\u2604";
    /**
     * star_solid and star_outline match Star_full and Star_empty.
     */
    public static String star_solid = "\u2605";
    public static String star_outline = "\u2606";
    public static String lightning = "\u2607";
    public static String thunderstorm = "\u2608";
    public static String sun = "\u2609";
    public static String ascending_node = "\u260A";
    public static String descending_node = "\u260B";
    public static String conjunction = "\u260C";
    public static String opposition = "\uFFFD?";
    public static String phone = "\u260E";
    public static String check_box_check_mark = "\u2611";
    public static String ballot_box_with_X = "\u2612";
    public static String St_Andrews_Cross = "\u2613";
    public static String White_King = "\u2654";
    public static String White_Queen = "\u2655";
    public static String White_Rook = "\u2656";
    public static String White_Bishop = "\u2657";
    public static String White_Knight = "\u2658";
    public static String White_Pawn = "\u2659";
    public static String Black_King = "\u265A";
    public static String Black_Queen = "\u265B";
    public static String Black_Rook = "\u265C";
    public static String Black_Knight = "\u265E";
    public static String Black_Pawn = "\u265F";
    public static String left_pointing_index_finger = "\u261A";
    public static String right_pointing_index_finger = "\u261B";
    public static String downwards_pointing_index_finger = "\u261F";
    /**
     * skull_crossbones matches Toxic_Skull_Crossbones, and radioactive_sign two lines below
     * matches Nuclear.
     */
    public static String skull_crossbones = "\u2620";
    public static String caution_sign = "\u2621";
    public static String radioactive_sign = "\u2622";
    public static String biohazard_sign = "\u2623";
    public static String peace_sign = "\u262E";
    public static String yin_and_yang = "\u262F";
    public static String smiley_face = "\u263A";
    public static String black_smiley_face = "\u263B";
    public static String waxing_crescent_moon = "\u263D";
    public static String waning_crescent_moon = "\u263E";
    public static String Aries = "\u2648";
    public static String Taurus = "\u2649";
    public static String Gemini = "\u264A";
    public static String Cancer = "\u264B";
    public static String Leo = "\u264C";
    public static String Libra = "\u264E";
    public static String Capricorn = "\u2651";
    public static String Aquarius = "\u2652";
    public static String Pisces = "\u2653";
    /**
     * The escapes here match the Card_Suits fields, listed in a different order.
     */
    public static String black_spade_suit = "\u2660";
    public static String black_club_suit_shamrock = "\u2663";
    public static String black_heart_suit_valentine = "\u2665";
    public static String black_diamond_suit = "\u2666";
    /**
     * musical_eighth_note, musical_single_bar_note and flat_note match Music_Related2,
     * Music_Related1 and Music_Related3.
     */
    public static String musical_eighth_note = "\u266A";
    public static String musical_single_bar_note = "\u266B";
    public static String flat_note = "\u266D";
    public static String sharp_note = "\u266F";
    public static String cut_above = "\uFFFD?";
    public static String cut_here = "\u2702";
    public static String cut_below = "\u2703";
    /**
     * scissors matches Scissors, which is declared near the top.
     */
    public static String scissors = "\u2704";
    public static String public_pay_phone = "\u2706";
    public static String tape_spool = "\u2707";
    public static String airport_jet_airplane = "\u2708";
    public static String envelope_mail_email = "\u2709";
    public static String victory_sign = "\u270C";
    public static String sign_here = "\uFFFD?";
    public static String pencil_diagonal_down = "\u270E";

}
