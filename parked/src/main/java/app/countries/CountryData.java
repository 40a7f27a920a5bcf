package app.countries;

import defaults.DefaultValues;

import bravifen.caller.ids.R;

import lists.EntryList;

import utils.ComposerUtils;

/**
 * Holds the table of dialling codes, country names, lowercase two-letter region codes and flag
 * drawables shown in country pickers. Nothing is read from outside; every row is compiled in.
 */
public abstract class CountryData {

    /**
     * Declared as Object, so readers must cast it to EntryList<CountryEntry> before use. It is
     * public and not final, so any code can replace it after class initialisation.
     */
    public static Object countries;

    static {
        // The field first receives the default marker and then the built list. If buildCountries
        // throws, class initialisation fails with ExceptionInInitializerError, and every later use
        // of CountryData fails too.
        countries = DefaultValues.DEFAULT;
        countries = buildCountries();
    }

    /**
     * Returns a new list on every call, so callers may change their copy without touching the
     * static field. The local variable of the same name shadows the field; this method never
     * writes to the static field.
     */
    public static EntryList<CountryEntry> buildCountries() {
        // Every row passes four values in this order: the dialling code as digits without a plus
        // sign, the display name, the lowercase region code, and the flag drawable.
        EntryList<CountryEntry> countries = ComposerUtils.<CountryEntry>newList();
        // Each flag drawable is named flag_ followed by the region code. A new row fails to
        // compile until a drawable with that name exists in the resources.
        countries.add(new CountryEntry("93",  "Afghanistan","af", R.drawable.flag_af));
        countries.add(new CountryEntry("355", "Albania","al", R.drawable.flag_al));
        countries.add(new CountryEntry("213", "Algeria","dz", R.drawable.flag_dz));
        countries.add(new CountryEntry("684", "American Samoa","as", R.drawable.flag_as));
        countries.add(new CountryEntry("376", "Andorra","ad", R.drawable.flag_ad));
        countries.add(new CountryEntry("244", "Angola","ao", R.drawable.flag_ao));
        countries.add(new CountryEntry("1264","Anguilla","ai", R.drawable.flag_ai));
        countries.add(new CountryEntry("1268","Antigua and Barbuda","ag", R.drawable.flag_ag));
        countries.add(new CountryEntry("54", "Argentina","ar", R.drawable.flag_ar));
        countries.add(new CountryEntry("374", "Armenia","am", R.drawable.flag_am));
        countries.add(new CountryEntry("297", "Aruba","aw", R.drawable.flag_aw));
        countries.add(new CountryEntry("61",  "Australia","au", R.drawable.flag_au));
        countries.add(new CountryEntry("43",  "Austria","at", R.drawable.flag_at));
        countries.add(new CountryEntry("994", "Azerbaijan","az", R.drawable.flag_az));
        countries.add(new CountryEntry("1242","Bahamas","bs", R.drawable.flag_bs));
        countries.add(new CountryEntry("973", "Bahrain","bh", R.drawable.flag_bh));
        countries.add(new CountryEntry("880", "Bangladesh","bd", R.drawable.flag_bd));
        countries.add(new CountryEntry("1246","Barbados","bb", R.drawable.flag_bb));
        countries.add(new CountryEntry("375", "Belarus","by", R.drawable.flag_by));
        countries.add(new CountryEntry("32",  "Belgium","be", R.drawable.flag_be));
        countries.add(new CountryEntry("501", "Belize","bz", R.drawable.flag_bz));
        countries.add(new CountryEntry("229", "Benin","bj", R.drawable.flag_bj));
        countries.add(new CountryEntry("1441","Bermuda","bm", R.drawable.flag_bm));
        countries.add(new CountryEntry("975", "Bhutan","bt", R.drawable.flag_bt));
        countries.add(new CountryEntry("591", "Bolivia","bo", R.drawable.flag_bo));
        countries.add(new CountryEntry("387", "Bosnia and Herzegovina","ba", R.drawable.flag_ba));
        countries.add(new CountryEntry("267", "Botswana","bw", R.drawable.flag_bw));
        countries.add(new CountryEntry("55",  "Brazil","br", R.drawable.flag_br));
        countries.add(new CountryEntry("1284","British Virgin Islands","vg", R.drawable.flag_vg));
        countries.add(new CountryEntry("673", "Brunei","bn", R.drawable.flag_bn));
        countries.add(new CountryEntry("359", "Bulgaria","bg", R.drawable.flag_bg));
        countries.add(new CountryEntry("226", "Burkina Faso","bf", R.drawable.flag_bf));
        countries.add(new CountryEntry("257", "Burundi","bi", R.drawable.flag_bi));
        countries.add(new CountryEntry("855", "Cambodia","kh", R.drawable.flag_kh));
        countries.add(new CountryEntry("237", "Cameroon","cm", R.drawable.flag_cm));
        countries.add(new CountryEntry("1",  "Canada","ca", R.drawable.flag_ca));
        countries.add(new CountryEntry("238", "Cape Verde","cv", R.drawable.flag_cv));
        countries.add(new CountryEntry("1345","Cayman Islands","ky", R.drawable.flag_ky));
        countries.add(new CountryEntry("236", "Central African Republic","cf", R.drawable.flag_cf));
        countries.add(new CountryEntry("235", "Chad","td", R.drawable.flag_td));
        countries.add(new CountryEntry("56",  "Chile","cl", R.drawable.flag_cl));
        countries.add(new CountryEntry("86",  "China","cn", R.drawable.flag_cn));
        countries.add(new CountryEntry("61",  "Christmas Island","cx", R.drawable.flag_cx));
        countries.add(new CountryEntry("61",  "Cocos [Keeling] Islands","cc", R.drawable.flag_cc));
        countries.add(new CountryEntry("57",  "Colombia","co", R.drawable.flag_co));
        countries.add(new CountryEntry("269", "Comoros","km", R.drawable.flag_km));
        countries.add(new CountryEntry("242", "Congo - Brazzaville","cg", R.drawable.flag_cg));
        countries.add(new CountryEntry("243", "Congo - Kinshasa","cd", R.drawable.flag_cd));
        countries.add(new CountryEntry("682", "Cook Islands","ck", R.drawable.flag_ck));
        countries.add(new CountryEntry("506", "Costa Rica","cr", R.drawable.flag_cr));
        countries.add(new CountryEntry("385", "Croatia","hr", R.drawable.flag_hr));
        countries.add(new CountryEntry("53",  "Cuba","cu", R.drawable.flag_cu));
        countries.add(new CountryEntry("357", "Cyprus","cy", R.drawable.flag_cy));
        countries.add(new CountryEntry("420", "Czech Republic","cz", R.drawable.flag_cz));
        // Côte d'Ivoire sits after Czech Republic rather than among the other C names. Its
        // ordering treats accented letters as coming after plain ones.
        countries.add(new CountryEntry("225", "Côte d'Ivoire","ci", R.drawable.flag_ci));
        countries.add(new CountryEntry("45",  "Denmark","dk", R.drawable.flag_dk));
        countries.add(new CountryEntry("253", "Djibouti","dj", R.drawable.flag_dj));
        countries.add(new CountryEntry("1767","Dominica","dm", R.drawable.flag_dm));
        countries.add(new CountryEntry("809", "Dominican Republic","do", R.drawable.flag_do));
        countries.add(new CountryEntry("593", "Ecuador","ec", R.drawable.flag_ec));
        countries.add(new CountryEntry("20",  "Egypt","eg", R.drawable.flag_eg));
        countries.add(new CountryEntry("503", "El Salvador","sv", R.drawable.flag_sv));
        countries.add(new CountryEntry("240", "Equatorial Guinea","gq", R.drawable.flag_gq));
        countries.add(new CountryEntry("291", "Eritrea","er", R.drawable.flag_er));
        countries.add(new CountryEntry("372", "Estonia","ee", R.drawable.flag_ee));
        countries.add(new CountryEntry("251", "Ethiopia","et", R.drawable.flag_et));
        countries.add(new CountryEntry("500", "Falkland Islands","fk", R.drawable.flag_fk));
        countries.add(new CountryEntry("298", "Faroe Islands","fo", R.drawable.flag_fo));
        countries.add(new CountryEntry("679", "Fiji","fj", R.drawable.flag_fj));
        countries.add(new CountryEntry("358", "Finland","fi", R.drawable.flag_fi));
        countries.add(new CountryEntry("33",  "France","fr", R.drawable.flag_fr));
        countries.add(new CountryEntry("594", "French Guiana","gf", R.drawable.flag_gf));
        countries.add(new CountryEntry("689", "French Polynesia","pf", R.drawable.flag_pf));
        countries.add(new CountryEntry("241", "Gabon", "ga", R.drawable.flag_ga));
        countries.add(new CountryEntry("220", "Gambia","gm", R.drawable.flag_gm));
        countries.add(new CountryEntry("995", "Georgia","ge", R.drawable.flag_ge));
        countries.add(new CountryEntry("49",  "Germany","de", R.drawable.flag_de));
        countries.add(new CountryEntry("233", "Ghana","gh", R.drawable.flag_gh));
        countries.add(new CountryEntry("350", "Gibraltar","gi", R.drawable.flag_gi));
        countries.add(new CountryEntry("30",  "Greece","gr", R.drawable.flag_gr));
        countries.add(new CountryEntry("299", "Greenland","gl", R.drawable.flag_gl));
        countries.add(new CountryEntry("1473","Grenada","gd", R.drawable.flag_gd));
        countries.add(new CountryEntry("590", "Guadeloupe","gp", R.drawable.flag_gp));
        countries.add(new CountryEntry("1671","Guam","gu", R.drawable.flag_gu));
        countries.add(new CountryEntry("502", "Guatemala","gt", R.drawable.flag_gt));
        countries.add(new CountryEntry("224", "Guinea","gn", R.drawable.flag_gn));
        countries.add(new CountryEntry("245", "Guinea-Bissau","gw", R.drawable.flag_gw));
        countries.add(new CountryEntry("592", "Guyana","gy", R.drawable.flag_gy));
        countries.add(new CountryEntry("509", "Haiti","ht", R.drawable.flag_ht));
        countries.add(new CountryEntry("504", "Honduras","hn", R.drawable.flag_hn));
        countries.add(new CountryEntry("852", "Hong Kong SAR China","hk", R.drawable.flag_hk));
        countries.add(new CountryEntry("36",  "Hungary","hu", R.drawable.flag_hu));
        countries.add(new CountryEntry("354", "Iceland","is", R.drawable.flag_is));
        countries.add(new CountryEntry("91",  "India","in", R.drawable.flag_in));
        countries.add(new CountryEntry("62",  "Indonesia","id", R.drawable.flag_id));
        countries.add(new CountryEntry("98",  "Iran","ir", R.drawable.flag_ir));
        countries.add(new CountryEntry("964", "Iraq","iq", R.drawable.flag_iq));
        countries.add(new CountryEntry("353", "Ireland","ie", R.drawable.flag_ie));
        countries.add(new CountryEntry("972", "Israel","il", R.drawable.flag_il));
        countries.add(new CountryEntry("39",  "Italy","it", R.drawable.flag_it));
        countries.add(new CountryEntry("1876","Jamaica","jm", R.drawable.flag_jm));
        countries.add(new CountryEntry("81",  "Japan","jp", R.drawable.flag_jp));
        countries.add(new CountryEntry("962", "Jordan","jo", R.drawable.flag_jo));
        countries.add(new CountryEntry("7",   "Kazakhstan","kz", R.drawable.flag_kz));
        countries.add(new CountryEntry("254", "Kenya","ke", R.drawable.flag_ke));
        countries.add(new CountryEntry("686", "Kiribati","ki", R.drawable.flag_ki));
        countries.add(new CountryEntry("965", "Kuwait","kw", R.drawable.flag_kw));
        countries.add(new CountryEntry("996", "Kyrgyzstan","kg", R.drawable.flag_kg));
        countries.add(new CountryEntry("856", "Laos","la", R.drawable.flag_la));
        countries.add(new CountryEntry("371", "Latvia","lv", R.drawable.flag_lv));
        countries.add(new CountryEntry("961", "Lebanon","lb", R.drawable.flag_lb));
        countries.add(new CountryEntry("266", "Lesotho","ls", R.drawable.flag_ls));
        countries.add(new CountryEntry("231", "Liberia","lr", R.drawable.flag_lr));
        countries.add(new CountryEntry("218", "Libya","ly", R.drawable.flag_ly));
        countries.add(new CountryEntry("423", "Liechtenstein","li", R.drawable.flag_li));
        countries.add(new CountryEntry("370", "Lithuania","lt", R.drawable.flag_lt));
        countries.add(new CountryEntry("352", "Luxembourg","lu", R.drawable.flag_lu));
        countries.add(new CountryEntry("853", "Macau SAR China","mo", R.drawable.flag_mo));
        countries.add(new CountryEntry("389", "Macedonia","mk", R.drawable.flag_mk));
        countries.add(new CountryEntry("261", "Madagascar","mg", R.drawable.flag_mg));
        countries.add(new CountryEntry("265", "Malawi","mw", R.drawable.flag_mw));
        countries.add(new CountryEntry("60",  "Malaysia","my", R.drawable.flag_my));
        countries.add(new CountryEntry("960", "Maldives","mv", R.drawable.flag_mv));
        countries.add(new CountryEntry("223", "Mali","ml", R.drawable.flag_ml));
        countries.add(new CountryEntry("356", "Malta","mt", R.drawable.flag_mt));
        countries.add(new CountryEntry("692", "Marshall Islands","mh", R.drawable.flag_mh));
        countries.add(new CountryEntry("596", "Martinique","mq", R.drawable.flag_mq));
        countries.add(new CountryEntry("222", "Mauritania","mr", R.drawable.flag_mr));
        countries.add(new CountryEntry("230", "Mauritius","mu", R.drawable.flag_mu));
        countries.add(new CountryEntry("269", "Mayotte","yt", R.drawable.flag_yt));
        countries.add(new CountryEntry("52",  "Mexico","mx", R.drawable.flag_mx));
        countries.add(new CountryEntry("691", "Micronesia","fm", R.drawable.flag_fm));
        countries.add(new CountryEntry("373", "Moldova","md", R.drawable.flag_md));
        countries.add(new CountryEntry("377", "Monaco","mc", R.drawable.flag_mc));
        countries.add(new CountryEntry("976", "Mongolia","mn", R.drawable.flag_mn));
        countries.add(new CountryEntry("382", "Montenegro","me", R.drawable.flag_me));
        countries.add(new CountryEntry("1664","Montserrat","ms", R.drawable.flag_ms));
        countries.add(new CountryEntry("212", "Morocco","ma", R.drawable.flag_ma));
        countries.add(new CountryEntry("258", "Mozambique","mz", R.drawable.flag_mz));
        countries.add(new CountryEntry("95",  "Myanmar (Burma)","mm", R.drawable.flag_mm));
        countries.add(new CountryEntry("264", "Namibia","na", R.drawable.flag_na));
        countries.add(new CountryEntry("674", "Nauru","nr", R.drawable.flag_nr));
        countries.add(new CountryEntry("977", "Nepal","np", R.drawable.flag_np));
        countries.add(new CountryEntry("31",  "Netherlands","nl", R.drawable.flag_nl));
        countries.add(new CountryEntry("599", "Netherlands Antilles","an", R.drawable.flag_an));
        countries.add(new CountryEntry("687", "New Caledonia","nc", R.drawable.flag_nc));
        countries.add(new CountryEntry("64",  "New Zealand","nz", R.drawable.flag_nz));
        countries.add(new CountryEntry("505", "Nicaragua","ni", R.drawable.flag_ni));
        countries.add(new CountryEntry("227", "Niger","ne", R.drawable.flag_ne));
        countries.add(new CountryEntry("234", "Nigeria","ng", R.drawable.flag_ng));
        countries.add(new CountryEntry("683", "Niue","nu", R.drawable.flag_nu));
        countries.add(new CountryEntry("672", "Norfolk Island","nf", R.drawable.flag_nf));
        countries.add(new CountryEntry("850", "North Korea","kp", R.drawable.flag_kp));
        countries.add(new CountryEntry("670", "Northern Mariana Islands","mp", R.drawable.flag_mp));
        countries.add(new CountryEntry("47",  "Norway","no", R.drawable.flag_no));
        countries.add(new CountryEntry("968", "Oman","om", R.drawable.flag_om));
        countries.add(new CountryEntry("92",  "Pakistan","pk", R.drawable.flag_pk));
        countries.add(new CountryEntry("680", "Palau","pw", R.drawable.flag_pw));
        countries.add(new CountryEntry("507", "Panama","pa", R.drawable.flag_pa));
        countries.add(new CountryEntry("675", "Papua New Guinea","pg", R.drawable.flag_pg));
        countries.add(new CountryEntry("595", "Paraguay","py", R.drawable.flag_py));
        countries.add(new CountryEntry("51",  "Peru","pe", R.drawable.flag_pe));
        countries.add(new CountryEntry("63",  "Philippines","ph", R.drawable.flag_ph));
        countries.add(new CountryEntry("48",  "Poland","pl", R.drawable.flag_pl));
        countries.add(new CountryEntry("351", "Portugal","pt", R.drawable.flag_pt));
        countries.add(new CountryEntry("1787","Puerto Rico","pr", R.drawable.flag_pr));
        countries.add(new CountryEntry("974", "Qatar","qa", R.drawable.flag_qa));
        countries.add(new CountryEntry("40",  "Romania","ro", R.drawable.flag_ro));
        countries.add(new CountryEntry("7",   "Russia","ru", R.drawable.flag_ru));
        countries.add(new CountryEntry("250", "Rwanda","rw", R.drawable.flag_rw));
        // Réunion sits after Rwanda for the same reason: the accented letter orders after the
        // plain letters.
        countries.add(new CountryEntry("262", "Réunion","re", R.drawable.flag_re));
        countries.add(new CountryEntry("290", "Saint Helena","sh", R.drawable.flag_sh));
        countries.add(new CountryEntry("1869","Saint Kitts and Nevis","kn", R.drawable.flag_kn));
        countries.add(new CountryEntry("1758","Saint Lucia","lc", R.drawable.flag_lc));
        countries.add(new CountryEntry("508", "Saint Pierre and Miquelon","pm", R.drawable.flag_pm));
        countries.add(new CountryEntry("1784","Saint Vincent and the Grenadines","vc", R.drawable.flag_vc));
        countries.add(new CountryEntry("684", "Samoa","ws", R.drawable.flag_ws));
        countries.add(new CountryEntry("378", "San Marino","sm", R.drawable.flag_sm));
        countries.add(new CountryEntry("966", "Saudi Arabia","sa", R.drawable.flag_sa));
        countries.add(new CountryEntry("221", "Senegal","sn", R.drawable.flag_sn));
        countries.add(new CountryEntry("381", "Serbia","rs", R.drawable.flag_rs));
        countries.add(new CountryEntry("248", "Seychelles","sc", R.drawable.flag_sc));
        countries.add(new CountryEntry("232", "Sierra Leone","sl", R.drawable.flag_sl));
        countries.add(new CountryEntry("65",  "Singapore","sg", R.drawable.flag_sg));
        countries.add(new CountryEntry("421", "Slovakia","sk", R.drawable.flag_sk));
        countries.add(new CountryEntry("386", "Slovenia","si", R.drawable.flag_si));
        countries.add(new CountryEntry("677", "Solomon Islands","sb", R.drawable.flag_sb));
        countries.add(new CountryEntry("252", "Somalia","so", R.drawable.flag_so));
        countries.add(new CountryEntry("27",  "South Africa","za", R.drawable.flag_za));
        countries.add(new CountryEntry("82",  "South Korea","kr", R.drawable.flag_kr));
        countries.add(new CountryEntry("34",  "Spain","es", R.drawable.flag_es));
        countries.add(new CountryEntry("94",  "Sri Lanka","lk", R.drawable.flag_lk));
        countries.add(new CountryEntry("249", "Sudan","sd", R.drawable.flag_sd));
        countries.add(new CountryEntry("597", "Suriname","sr", R.drawable.flag_sr));
        countries.add(new CountryEntry("268", "Swaziland","sz", R.drawable.flag_sz));
        countries.add(new CountryEntry("46",  "Sweden","se", R.drawable.flag_se));
        countries.add(new CountryEntry("41",  "Switzerland","ch", R.drawable.flag_ch));
        countries.add(new CountryEntry("963", "Syria","sy", R.drawable.flag_sy));
        // São Tomé and Príncipe follows Syria for the same accented-letter ordering.
        countries.add(new CountryEntry("239", "São Tomé and Príncipe","st", R.drawable.flag_st));
        countries.add(new CountryEntry("886", "Taiwan","tw", R.drawable.flag_tw));
        countries.add(new CountryEntry("992", "Tajikistan","tj", R.drawable.flag_tj));
        countries.add(new CountryEntry("255", "Tanzania","tz", R.drawable.flag_tz));
        countries.add(new CountryEntry("66",  "Thailand","th", R.drawable.flag_th));
        countries.add(new CountryEntry("228", "Togo","tg", R.drawable.flag_tg));
        countries.add(new CountryEntry("690", "Tokelau","tk", R.drawable.flag_tk));
        countries.add(new CountryEntry("676", "Tonga","to", R.drawable.flag_to));
        countries.add(new CountryEntry("1868","Trinidad and Tobago","tt", R.drawable.flag_tt));
        countries.add(new CountryEntry("216", "Tunisia","tn", R.drawable.flag_tn));
        countries.add(new CountryEntry("90",  "Turkey","tr", R.drawable.flag_tr));
        countries.add(new CountryEntry("993", "Turkmenistan","tm", R.drawable.flag_tm));
        countries.add(new CountryEntry("1649","Turks and Caicos Islands","tc", R.drawable.flag_tc));
        countries.add(new CountryEntry("688", "Tuvalu","tv", R.drawable.flag_tv));
        countries.add(new CountryEntry("1340","U.S. Virgin Islands","vi", R.drawable.flag_vi));
        countries.add(new CountryEntry("256", "Uganda","ug", R.drawable.flag_ug));
        countries.add(new CountryEntry("380", "Ukraine","ua", R.drawable.flag_ua));
        countries.add(new CountryEntry("971", "United Arab Emirates","ae", R.drawable.flag_ae));
        countries.add(new CountryEntry("44",  "United Kingdom","gb", R.drawable.flag_gb));
        countries.add(new CountryEntry("1",   "United States","us", R.drawable.flag_us));
        countries.add(new CountryEntry("598", "Uruguay","uy", R.drawable.flag_uy));
        countries.add(new CountryEntry("998", "Uzbekistan","uz", R.drawable.flag_uz));
        countries.add(new CountryEntry("678", "Vanuatu","vu", R.drawable.flag_vu));
        countries.add(new CountryEntry("39",  "Vatican City","va", R.drawable.flag_va));
        countries.add(new CountryEntry("58",  "Venezuela","ve", R.drawable.flag_ve));
        countries.add(new CountryEntry("84",  "Vietnam","vn", R.drawable.flag_vn));
        countries.add(new CountryEntry("681", "Wallis and Futuna","wf", R.drawable.flag_wf));
        countries.add(new CountryEntry("967", "Yemen","ye", R.drawable.flag_ye));
        countries.add(new CountryEntry("260", "Zambia","zm", R.drawable.flag_zm));
        countries.add(new CountryEntry("263", "Zimbabwe","zw", R.drawable.flag_zw));
        // Palestine is appended after Zimbabwe, outside the alphabetical run. Anything that
        // assumes the list is already sorted by name must sort it first.
        countries.add(new CountryEntry("970", "Palestine","ps", R.drawable.flag_ps));

        // The list is returned to the caller once all rows have been added.
        return countries;
    }
}
