/*
 * Builds one fixed table of countries, each holding a dial code, an English display name, a
 * lower-case two-letter ISO code and the id of a flag drawable from the generated resource class
 * R. The static initializer calls buildCountries once when the class is first initialized and
 * keeps the result in the shared static field countries. Callers can also call buildCountries
 * directly, which rebuilds the table from scratch each time. The table holds 229 entries in a
 * fixed insertion order, and the class keeps no other state.
 */
package app.countries;


import bravifen.caller.ids.R;

import java.util.ArrayList;


/**
 * Declared abstract and given no instance members, so it cannot be instantiated and only offers
 * static access to the country table. A subclass could still be declared, but it would add nothing
 * to what the static members already give. Everything is loaded at class initialization, so the
 * first reference to this class pays the cost of building all 229 entries.
 */
public abstract class CountryData {

    /**
     * Declared as Object rather than ArrayList<Country>, so any reader must cast it back to
     * ArrayList<Country> before iterating or indexing, and the compiler cannot check that cast.
     * The field is public and not final, so any code can replace the list or store something else
     * here. A reader that casts after such a change would get a ClassCastException. After class
     * initialization it holds the list returned by the single call in the static block.
     */
    public static Object countries;

    static {
        // The JVM already sets a static reference field to null before the static block runs, and
        // the next line overwrites this value straight away. Nothing between the two lines reads
        // the field, so no caller ever sees it as null through this block.
        countries = null;
        // Runs exactly once per class loader, at class initialization, so every reader of
        // countries shares this one list instance. If buildCountries threw here, for example
        // because a Country constructor rejected its arguments, class initialization would fail.
        // Later uses of the class would then fail with NoClassDefFoundError rather than see an
        // empty list.
        countries = buildCountries();
    }

    /**
     * Returns a new, mutable ArrayList on every call, so changes a caller makes to the returned
     * list do not affect the shared countries field or other callers' lists. The reverse also
     * holds. Each call allocates 229 fresh Country objects, so callers that only need to read
     * should use the shared field and avoid rebuilding the table.
     */
    public static ArrayList<Country> buildCountries() {
        // The local variable has the same name as the static field and shadows it inside this
        // method. Every add below therefore goes to the new local list and never to the shared
        // field. Only the static block stores the result in the field.
        ArrayList<Country> countries = new ArrayList<>();
        // Each row passes, in order, the dial code as a digit string with no leading plus sign,
        // the English display name, the lower-case ISO code and the matching flag drawable. The
        // drawable name is always flag_ followed by that same ISO code, so adding a country needs
        // a drawable of that name in the resources, or the build fails at this reference.
        countries.add(new Country("93",  "Afghanistan","af", R.drawable.flag_af));
        countries.add(new Country("355", "Albania","al", R.drawable.flag_al));
        countries.add(new Country("213", "Algeria","dz", R.drawable.flag_dz));
        // Some territories share the North American country code 1, so the stored string joins
        // that 1 with a three-digit area code. Here 1 plus 684 gives 1684, a four-digit string. A
        // plain prefix test on a dialled number such as 1684... also matches the entries whose
        // code is just "1", so a lookup must compare longer codes first to pick the specific
        // territory.
        countries.add(new Country("1684","American Samoa","as", R.drawable.flag_as));
        countries.add(new Country("376", "Andorra","ad", R.drawable.flag_ad));
        countries.add(new Country("244", "Angola","ao", R.drawable.flag_ao));
        countries.add(new Country("1264","Anguilla","ai", R.drawable.flag_ai));
        countries.add(new Country("1268","Antigua and Barbuda","ag", R.drawable.flag_ag));
        countries.add(new Country("54", "Argentina","ar", R.drawable.flag_ar));
        countries.add(new Country("374", "Armenia","am", R.drawable.flag_am));
        countries.add(new Country("297", "Aruba","aw", R.drawable.flag_aw));
        countries.add(new Country("61",  "Australia","au", R.drawable.flag_au));
        countries.add(new Country("43",  "Austria","at", R.drawable.flag_at));
        countries.add(new Country("994", "Azerbaijan","az", R.drawable.flag_az));
        countries.add(new Country("1242","Bahamas","bs", R.drawable.flag_bs));
        countries.add(new Country("973", "Bahrain","bh", R.drawable.flag_bh));
        countries.add(new Country("880", "Bangladesh","bd", R.drawable.flag_bd));
        countries.add(new Country("1246","Barbados","bb", R.drawable.flag_bb));
        countries.add(new Country("375", "Belarus","by", R.drawable.flag_by));
        countries.add(new Country("32",  "Belgium","be", R.drawable.flag_be));
        countries.add(new Country("501", "Belize","bz", R.drawable.flag_bz));
        countries.add(new Country("229", "Benin","bj", R.drawable.flag_bj));
        countries.add(new Country("1441","Bermuda","bm", R.drawable.flag_bm));
        countries.add(new Country("975", "Bhutan","bt", R.drawable.flag_bt));
        countries.add(new Country("591", "Bolivia","bo", R.drawable.flag_bo));
        countries.add(new Country("387", "Bosnia and Herzegovina","ba", R.drawable.flag_ba));
        countries.add(new Country("267", "Botswana","bw", R.drawable.flag_bw));
        countries.add(new Country("55",  "Brazil","br", R.drawable.flag_br));
        countries.add(new Country("1284","British Virgin Islands","vg", R.drawable.flag_vg));
        countries.add(new Country("673", "Brunei","bn", R.drawable.flag_bn));
        countries.add(new Country("359", "Bulgaria","bg", R.drawable.flag_bg));
        countries.add(new Country("226", "Burkina Faso","bf", R.drawable.flag_bf));
        countries.add(new Country("257", "Burundi","bi", R.drawable.flag_bi));
        countries.add(new Country("855", "Cambodia","kh", R.drawable.flag_kh));
        countries.add(new Country("237", "Cameroon","cm", R.drawable.flag_cm));
        // Dial codes are not unique in this table. Code "1" appears for both Canada and the United
        // States, "7" for Kazakhstan and Russia, "61" for Australia, Christmas Island and the
        // Cocos Islands, "39" for Italy and Vatican City, and "269" for Comoros and Mayotte. A
        // search by dial code alone can return more than one entry, while each ISO code and each
        // name appears only once.
        countries.add(new Country("1",  "Canada","ca", R.drawable.flag_ca));
        countries.add(new Country("238", "Cape Verde","cv", R.drawable.flag_cv));
        countries.add(new Country("1345","Cayman Islands","ky", R.drawable.flag_ky));
        countries.add(new Country("236", "Central African Republic","cf", R.drawable.flag_cf));
        countries.add(new Country("235", "Chad","td", R.drawable.flag_td));
        countries.add(new Country("56",  "Chile","cl", R.drawable.flag_cl));
        countries.add(new Country("86",  "China","cn", R.drawable.flag_cn));
        // Shares the dial code of Australia above. The two entries differ only by name, ISO code
        // and flag, so a code-only lookup returns whichever match it meets first in list order.
        countries.add(new Country("61",  "Christmas Island","cx", R.drawable.flag_cx));
        countries.add(new Country("61",  "Cocos [Keeling] Islands","cc", R.drawable.flag_cc));
        countries.add(new Country("57",  "Colombia","co", R.drawable.flag_co));
        countries.add(new Country("269", "Comoros","km", R.drawable.flag_km));
        countries.add(new Country("242", "Congo - Brazzaville","cg", R.drawable.flag_cg));
        countries.add(new Country("243", "Congo - Kinshasa","cd", R.drawable.flag_cd));
        countries.add(new Country("682", "Cook Islands","ck", R.drawable.flag_ck));
        countries.add(new Country("506", "Costa Rica","cr", R.drawable.flag_cr));
        countries.add(new Country("385", "Croatia","hr", R.drawable.flag_hr));
        countries.add(new Country("53",  "Cuba","cu", R.drawable.flag_cu));
        countries.add(new Country("357", "Cyprus","cy", R.drawable.flag_cy));
        countries.add(new Country("420", "Czech Republic","cz", R.drawable.flag_cz));
        // Entries run in ascending order by comparing names character by character as Java strings
        // do. Since ô sorts after every plain ASCII letter, "Côte d'Ivoire" falls after "Czech
        // Republic": the two names differ at the second character, where z comes before ô.
        // Inserting a new country in the middle keeps this order only if it follows the same rule.
        countries.add(new Country("225", "Côte d'Ivoire","ci", R.drawable.flag_ci));
        countries.add(new Country("45",  "Denmark","dk", R.drawable.flag_dk));
        countries.add(new Country("253", "Djibouti","dj", R.drawable.flag_dj));
        countries.add(new Country("1767","Dominica","dm", R.drawable.flag_dm));
        countries.add(new Country("1809","Dominican Republic","do", R.drawable.flag_do));
        countries.add(new Country("593", "Ecuador","ec", R.drawable.flag_ec));
        countries.add(new Country("20",  "Egypt","eg", R.drawable.flag_eg));
        countries.add(new Country("503", "El Salvador","sv", R.drawable.flag_sv));
        countries.add(new Country("240", "Equatorial Guinea","gq", R.drawable.flag_gq));
        countries.add(new Country("291", "Eritrea","er", R.drawable.flag_er));
        countries.add(new Country("372", "Estonia","ee", R.drawable.flag_ee));
        countries.add(new Country("251", "Ethiopia","et", R.drawable.flag_et));
        countries.add(new Country("500", "Falkland Islands","fk", R.drawable.flag_fk));
        countries.add(new Country("298", "Faroe Islands","fo", R.drawable.flag_fo));
        countries.add(new Country("679", "Fiji","fj", R.drawable.flag_fj));
        countries.add(new Country("358", "Finland","fi", R.drawable.flag_fi));
        countries.add(new Country("33",  "France","fr", R.drawable.flag_fr));
        countries.add(new Country("594", "French Guiana","gf", R.drawable.flag_gf));
        countries.add(new Country("689", "French Polynesia","pf", R.drawable.flag_pf));
        countries.add(new Country("241", "Gabon", "ga", R.drawable.flag_ga));
        countries.add(new Country("220", "Gambia","gm", R.drawable.flag_gm));
        countries.add(new Country("995", "Georgia","ge", R.drawable.flag_ge));
        countries.add(new Country("49",  "Germany","de", R.drawable.flag_de));
        countries.add(new Country("233", "Ghana","gh", R.drawable.flag_gh));
        countries.add(new Country("350", "Gibraltar","gi", R.drawable.flag_gi));
        countries.add(new Country("30",  "Greece","gr", R.drawable.flag_gr));
        countries.add(new Country("299", "Greenland","gl", R.drawable.flag_gl));
        countries.add(new Country("1473","Grenada","gd", R.drawable.flag_gd));
        countries.add(new Country("590", "Guadeloupe","gp", R.drawable.flag_gp));
        countries.add(new Country("1671","Guam","gu", R.drawable.flag_gu));
        countries.add(new Country("502", "Guatemala","gt", R.drawable.flag_gt));
        countries.add(new Country("224", "Guinea","gn", R.drawable.flag_gn));
        countries.add(new Country("245", "Guinea-Bissau","gw", R.drawable.flag_gw));
        countries.add(new Country("592", "Guyana","gy", R.drawable.flag_gy));
        countries.add(new Country("509", "Haiti","ht", R.drawable.flag_ht));
        countries.add(new Country("504", "Honduras","hn", R.drawable.flag_hn));
        countries.add(new Country("852", "Hong Kong SAR China","hk", R.drawable.flag_hk));
        countries.add(new Country("36",  "Hungary","hu", R.drawable.flag_hu));
        countries.add(new Country("354", "Iceland","is", R.drawable.flag_is));
        countries.add(new Country("91",  "India","in", R.drawable.flag_in));
        countries.add(new Country("62",  "Indonesia","id", R.drawable.flag_id));
        countries.add(new Country("98",  "Iran","ir", R.drawable.flag_ir));
        countries.add(new Country("964", "Iraq","iq", R.drawable.flag_iq));
        countries.add(new Country("353", "Ireland","ie", R.drawable.flag_ie));
        countries.add(new Country("972", "Israel","il", R.drawable.flag_il));
        countries.add(new Country("39",  "Italy","it", R.drawable.flag_it));
        countries.add(new Country("1876","Jamaica","jm", R.drawable.flag_jm));
        countries.add(new Country("81",  "Japan","jp", R.drawable.flag_jp));
        countries.add(new Country("962", "Jordan","jo", R.drawable.flag_jo));
        countries.add(new Country("7",   "Kazakhstan","kz", R.drawable.flag_kz));
        countries.add(new Country("254", "Kenya","ke", R.drawable.flag_ke));
        countries.add(new Country("686", "Kiribati","ki", R.drawable.flag_ki));
        countries.add(new Country("965", "Kuwait","kw", R.drawable.flag_kw));
        countries.add(new Country("996", "Kyrgyzstan","kg", R.drawable.flag_kg));
        countries.add(new Country("856", "Laos","la", R.drawable.flag_la));
        countries.add(new Country("371", "Latvia","lv", R.drawable.flag_lv));
        countries.add(new Country("961", "Lebanon","lb", R.drawable.flag_lb));
        countries.add(new Country("266", "Lesotho","ls", R.drawable.flag_ls));
        countries.add(new Country("231", "Liberia","lr", R.drawable.flag_lr));
        countries.add(new Country("218", "Libya","ly", R.drawable.flag_ly));
        countries.add(new Country("423", "Liechtenstein","li", R.drawable.flag_li));
        countries.add(new Country("370", "Lithuania","lt", R.drawable.flag_lt));
        countries.add(new Country("352", "Luxembourg","lu", R.drawable.flag_lu));
        countries.add(new Country("853", "Macau SAR China","mo", R.drawable.flag_mo));
        countries.add(new Country("389", "Macedonia","mk", R.drawable.flag_mk));
        countries.add(new Country("261", "Madagascar","mg", R.drawable.flag_mg));
        countries.add(new Country("265", "Malawi","mw", R.drawable.flag_mw));
        countries.add(new Country("60",  "Malaysia","my", R.drawable.flag_my));
        countries.add(new Country("960", "Maldives","mv", R.drawable.flag_mv));
        countries.add(new Country("223", "Mali","ml", R.drawable.flag_ml));
        countries.add(new Country("356", "Malta","mt", R.drawable.flag_mt));
        countries.add(new Country("692", "Marshall Islands","mh", R.drawable.flag_mh));
        countries.add(new Country("596", "Martinique","mq", R.drawable.flag_mq));
        countries.add(new Country("222", "Mauritania","mr", R.drawable.flag_mr));
        countries.add(new Country("230", "Mauritius","mu", R.drawable.flag_mu));
        // Shares code 269 with Comoros. Because that entry comes earlier in the list, a
        // first-match search by code "269" returns Comoros and never reaches this one.
        countries.add(new Country("269", "Mayotte","yt", R.drawable.flag_yt));
        countries.add(new Country("52",  "Mexico","mx", R.drawable.flag_mx));
        countries.add(new Country("691", "Micronesia","fm", R.drawable.flag_fm));
        countries.add(new Country("373", "Moldova","md", R.drawable.flag_md));
        countries.add(new Country("377", "Monaco","mc", R.drawable.flag_mc));
        countries.add(new Country("976", "Mongolia","mn", R.drawable.flag_mn));
        countries.add(new Country("382", "Montenegro","me", R.drawable.flag_me));
        countries.add(new Country("1664","Montserrat","ms", R.drawable.flag_ms));
        countries.add(new Country("212", "Morocco","ma", R.drawable.flag_ma));
        countries.add(new Country("258", "Mozambique","mz", R.drawable.flag_mz));
        countries.add(new Country("95",  "Myanmar (Burma)","mm", R.drawable.flag_mm));
        countries.add(new Country("264", "Namibia","na", R.drawable.flag_na));
        countries.add(new Country("674", "Nauru","nr", R.drawable.flag_nr));
        countries.add(new Country("977", "Nepal","np", R.drawable.flag_np));
        countries.add(new Country("31",  "Netherlands","nl", R.drawable.flag_nl));
        // Stored with ISO code "an" and drawable flag_an, so the resources must contain a flag
        // under that name for this row to compile.
        countries.add(new Country("599", "Netherlands Antilles","an", R.drawable.flag_an));
        countries.add(new Country("687", "New Caledonia","nc", R.drawable.flag_nc));
        countries.add(new Country("64",  "New Zealand","nz", R.drawable.flag_nz));
        countries.add(new Country("505", "Nicaragua","ni", R.drawable.flag_ni));
        countries.add(new Country("227", "Niger","ne", R.drawable.flag_ne));
        countries.add(new Country("234", "Nigeria","ng", R.drawable.flag_ng));
        countries.add(new Country("683", "Niue","nu", R.drawable.flag_nu));
        countries.add(new Country("672", "Norfolk Island","nf", R.drawable.flag_nf));
        countries.add(new Country("850", "North Korea","kp", R.drawable.flag_kp));
        countries.add(new Country("1670","Northern Mariana Islands","mp", R.drawable.flag_mp));
        countries.add(new Country("47",  "Norway","no", R.drawable.flag_no));
        countries.add(new Country("968", "Oman","om", R.drawable.flag_om));
        countries.add(new Country("92",  "Pakistan","pk", R.drawable.flag_pk));
        countries.add(new Country("680", "Palau","pw", R.drawable.flag_pw));
        countries.add(new Country("507", "Panama","pa", R.drawable.flag_pa));
        countries.add(new Country("675", "Papua New Guinea","pg", R.drawable.flag_pg));
        countries.add(new Country("595", "Paraguay","py", R.drawable.flag_py));
        countries.add(new Country("51",  "Peru","pe", R.drawable.flag_pe));
        countries.add(new Country("63",  "Philippines","ph", R.drawable.flag_ph));
        countries.add(new Country("48",  "Poland","pl", R.drawable.flag_pl));
        countries.add(new Country("351", "Portugal","pt", R.drawable.flag_pt));
        countries.add(new Country("1787","Puerto Rico","pr", R.drawable.flag_pr));
        countries.add(new Country("974", "Qatar","qa", R.drawable.flag_qa));
        countries.add(new Country("40",  "Romania","ro", R.drawable.flag_ro));
        // Shares code "7" with Kazakhstan, which sits earlier in the list, so a first-match lookup
        // by dial code alone never returns Russia. Picking between the two needs the ISO code or
        // the name.
        countries.add(new Country("7",   "Russia","ru", R.drawable.flag_ru));
        countries.add(new Country("250", "Rwanda","rw", R.drawable.flag_rw));
        // Appears after Rwanda rather than before it because the name's second character is é,
        // which sorts after the w in "Rwanda" under plain character comparison.
        countries.add(new Country("262", "Réunion","re", R.drawable.flag_re));
        countries.add(new Country("290", "Saint Helena","sh", R.drawable.flag_sh));
        countries.add(new Country("1869","Saint Kitts and Nevis","kn", R.drawable.flag_kn));
        countries.add(new Country("1758","Saint Lucia","lc", R.drawable.flag_lc));
        countries.add(new Country("508", "Saint Pierre and Miquelon","pm", R.drawable.flag_pm));
        countries.add(new Country("1784","Saint Vincent and the Grenadines","vc", R.drawable.flag_vc));
        countries.add(new Country("685", "Samoa","ws", R.drawable.flag_ws));
        countries.add(new Country("378", "San Marino","sm", R.drawable.flag_sm));
        countries.add(new Country("966", "Saudi Arabia","sa", R.drawable.flag_sa));
        countries.add(new Country("221", "Senegal","sn", R.drawable.flag_sn));
        countries.add(new Country("381", "Serbia","rs", R.drawable.flag_rs));
        countries.add(new Country("248", "Seychelles","sc", R.drawable.flag_sc));
        countries.add(new Country("232", "Sierra Leone","sl", R.drawable.flag_sl));
        countries.add(new Country("65",  "Singapore","sg", R.drawable.flag_sg));
        countries.add(new Country("421", "Slovakia","sk", R.drawable.flag_sk));
        countries.add(new Country("386", "Slovenia","si", R.drawable.flag_si));
        countries.add(new Country("677", "Solomon Islands","sb", R.drawable.flag_sb));
        countries.add(new Country("252", "Somalia","so", R.drawable.flag_so));
        countries.add(new Country("27",  "South Africa","za", R.drawable.flag_za));
        countries.add(new Country("82",  "South Korea","kr", R.drawable.flag_kr));
        countries.add(new Country("34",  "Spain","es", R.drawable.flag_es));
        countries.add(new Country("94",  "Sri Lanka","lk", R.drawable.flag_lk));
        countries.add(new Country("249", "Sudan","sd", R.drawable.flag_sd));
        countries.add(new Country("597", "Suriname","sr", R.drawable.flag_sr));
        countries.add(new Country("268", "Swaziland","sz", R.drawable.flag_sz));
        countries.add(new Country("46",  "Sweden","se", R.drawable.flag_se));
        countries.add(new Country("41",  "Switzerland","ch", R.drawable.flag_ch));
        countries.add(new Country("963", "Syria","sy", R.drawable.flag_sy));
        // Sits after Syria for the same reason as the two accented names above: the ã in its
        // second position sorts after the y in "Syria".
        countries.add(new Country("239", "São Tomé and Príncipe","st", R.drawable.flag_st));
        countries.add(new Country("886", "Taiwan","tw", R.drawable.flag_tw));
        countries.add(new Country("992", "Tajikistan","tj", R.drawable.flag_tj));
        countries.add(new Country("255", "Tanzania","tz", R.drawable.flag_tz));
        countries.add(new Country("66",  "Thailand","th", R.drawable.flag_th));
        countries.add(new Country("228", "Togo","tg", R.drawable.flag_tg));
        countries.add(new Country("690", "Tokelau","tk", R.drawable.flag_tk));
        countries.add(new Country("676", "Tonga","to", R.drawable.flag_to));
        countries.add(new Country("1868","Trinidad and Tobago","tt", R.drawable.flag_tt));
        countries.add(new Country("216", "Tunisia","tn", R.drawable.flag_tn));
        countries.add(new Country("90",  "Turkey","tr", R.drawable.flag_tr));
        countries.add(new Country("993", "Turkmenistan","tm", R.drawable.flag_tm));
        countries.add(new Country("1649","Turks and Caicos Islands","tc", R.drawable.flag_tc));
        countries.add(new Country("688", "Tuvalu","tv", R.drawable.flag_tv));
        countries.add(new Country("1340","U.S. Virgin Islands","vi", R.drawable.flag_vi));
        countries.add(new Country("256", "Uganda","ug", R.drawable.flag_ug));
        countries.add(new Country("380", "Ukraine","ua", R.drawable.flag_ua));
        countries.add(new Country("971", "United Arab Emirates","ae", R.drawable.flag_ae));
        countries.add(new Country("44",  "United Kingdom","gb", R.drawable.flag_gb));
        // Shares code "1" with Canada, which comes earlier in the list, so a first-match search on
        // "1" returns Canada. To reach this entry a caller has to match on "us" or on the name.
        countries.add(new Country("1",   "United States","us", R.drawable.flag_us));
        countries.add(new Country("598", "Uruguay","uy", R.drawable.flag_uy));
        countries.add(new Country("998", "Uzbekistan","uz", R.drawable.flag_uz));
        countries.add(new Country("678", "Vanuatu","vu", R.drawable.flag_vu));
        // Shares code "39" with Italy. Both rows keep separate ISO codes and flags, so only the
        // name or the ISO code tells them apart.
        countries.add(new Country("39",  "Vatican City","va", R.drawable.flag_va));
        countries.add(new Country("58",  "Venezuela","ve", R.drawable.flag_ve));
        countries.add(new Country("84",  "Vietnam","vn", R.drawable.flag_vn));
        countries.add(new Country("681", "Wallis and Futuna","wf", R.drawable.flag_wf));
        countries.add(new Country("967", "Yemen","ye", R.drawable.flag_ye));
        countries.add(new Country("260", "Zambia","zm", R.drawable.flag_zm));
        countries.add(new Country("263", "Zimbabwe","zw", R.drawable.flag_zw));
        // Placed last, outside the name order kept by the rows above. Code that needs the table
        // sorted by name must sort a copy itself rather than rely on this insertion order.
        countries.add(new Country("970", "Palestine","ps", R.drawable.flag_ps));

        // The list has 229 entries, one per add call above, and is handed back without being
        // wrapped, so callers receive a list they can modify.
        return countries;
    }
}
