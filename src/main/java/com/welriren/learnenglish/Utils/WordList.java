/*
 * Supplies a built-in English–Arabic vocabulary to the rest of the app through two static members
 * that need no setup or call order. The class has no methods. The array is built once, when the
 * class is first initialized. The JSON text is a compile-time constant, so classes that read it
 * get a copy of its value when they are compiled, and reading it does not initialize this class.
 * Nothing in the code links the two members, so any entry added, removed or edited must be changed
 * at the same position in both.
 */
package com.welriren.learnenglish.Utils;

import com.welriren.learnenglish.Modelation.WordModel;

/**
 * The app's fixed English–Arabic vocabulary, as WordModel objects (wordArray) and as the same pairs
 * in JSON (WordJson). The two are kept in the same order with the same text by hand.
 */
public class WordList {

    /**
     * Each WordModel is built from two strings: the English word or phrase first, then its Arabic
     * meaning, with several senses separated by " / ". Entries are grouped by first letter but are
     * not sorted within a group ("anger" comes before "able"), so a lookup by word has to scan the
     * array rather than binary-search it. Strings are kept exactly as typed, and many carry a
     * trailing space, for example "win " and "zero ". Nothing here trims them, so an exact equals
     * check sees that space. The field is neither final nor copied, so every caller shares this
     * one array and sees any change made to it.
     */
    public static WordModel[] wordArray = {
            new WordModel("anger", "غضب / يغضب"),
            new WordModel("able", "قادر / يقدرعلى "),
            new WordModel("answer", "إجابة / يجيب "),
            new WordModel("about", "تقريباً "),
            new WordModel("any", "أي / أيما "),
            new WordModel("above", "فوق "),
            new WordModel("appear", "يظهر / يبدو "),
            new WordModel("add", "يضيف "),
            new WordModel("apple", "تفاحة "),
            new WordModel("afraid", "خائف "),
            new WordModel("are", "يكون(للجمع) "),
            new WordModel("after", "بعد "),
            new WordModel("arrive", "يصل "),
            new WordModel("again", "مرة أخرى "),
            new WordModel("as", "مثل / كأن "),
            new WordModel("against", "ضد "),
            new WordModel("ask", "يسأل  / يطلب "),
            new WordModel("age", "عمر "),
            new WordModel("ago", "منذ / ماضٍ "),
            new WordModel("agree", "يوافق "),
            new WordModel("air", "هواء "),
            new WordModel("all", "كل / جميع"),
            new WordModel("allow", "يسمح "),
            new WordModel("also", "أيضاً "),
            new WordModel("always", "دائماً "),
            new WordModel("am", "أكون(للمتكلم) "),
            new WordModel("among", "بين / وسط "),
            new WordModel("and", "واو العطف "),
            new WordModel("board", "لوح خشبي "),
            new WordModel("baby", "رضيع / صغير "),
            new WordModel("boat", "قارب / زورق / مركب "),
            new WordModel("back", "خلف / ظهر "),
            new WordModel("body", "جسم "),
            new WordModel("bad", "سيء / رديء "),
            new WordModel("bone", "عظم "),
            new WordModel("ball", "كرة "),
            new WordModel("book", "كتاب "),
            new WordModel("banana", "موز "),
            new WordModel("both", "كلا "),
            new WordModel("bank", "بنك "),
            new WordModel("bother", "يزعج "),
            new WordModel("bar", "قضيب / قطعة / بار "),
            new WordModel("box", "صندوق "),
            new WordModel("base", "أساس / قاعدة "),
            new WordModel("boy", "ولد / صبي "),
            new WordModel("bat", "مضرب / خفاش "),
            new WordModel("bread", "خبز "),
            new WordModel("be", "يكون / يصبح "),
            new WordModel("break", "يكسر "),
            new WordModel("bear", "يحمل / يتحمّل / تلد "),
            new WordModel("breath", "يتنفس "),
            new WordModel("beat", "يضرب / يهزم / يتغلب "),
            new WordModel("bring", "يحضر "),
            new WordModel("beauty", "جمال / وسامة "),
            new WordModel("brother", "أخ "),
            new WordModel("bed", "سرير / فراش"),
            new WordModel("brown", "بني "),
            new WordModel("before", "قبل / أمام "),
            new WordModel("build", "يبني "),
            new WordModel("begin", "يبدأ "),
            new WordModel("burn", "يحترق / يشتعل "),
            new WordModel("behind", "خلف / وراء "),
            new WordModel("busy", "مشغول "),
            new WordModel("believe", "يؤمن / يصدق "),
            new WordModel("but", "لكن / غير / سوى "),
            new WordModel("best", "أحسن / أفضل مايكون "),
            new WordModel("by", "بجانب / بواسطة "),
            new WordModel("better", "أحسن / أفضل من "),
            new WordModel("buy", "يشتري "),
            new WordModel("between", "بين / وسط "),
            new WordModel("big", "كبير "),
            new WordModel("bird", "طائر "),
            new WordModel("black", "أسود "),
            new WordModel("blood", "دم "),
            new WordModel("blue", "أزرق "),
            new WordModel("cloud", "سحابة "),
            new WordModel("call", "نداء / ينادي / يصرخ "),
            new WordModel("cold", "بارد / زكام "),
            new WordModel("can", "يستطيع / يقدر / علبة "),
            new WordModel("color", "لون / يلون "),
            new WordModel("Capital", "عاصمة / رأس مال "),
            new WordModel("come", "يأتي / يجيء "),
            new WordModel("car", "سيارة "),
            new WordModel("company", "شركة / رفقة "),
            new WordModel("card", "بطاقة / ورقة لعب "),
            new WordModel("compare", "يقارن "),
            new WordModel("care", "يعتني / يهتم "),
            new WordModel("complete", "كامل / يكمل "),
            new WordModel("carry", "يحمل "),
            new WordModel("cooking", "يطبخ "),
            new WordModel("case", "حقيبة / علبة "),
            new WordModel("cool", "معتدل البرودة / بارد "),
            new WordModel("cat", "قطة "),
            new WordModel("copy", "ينسخ / نسخة "),
            new WordModel("catch", "يمسك / يقبض على "),
            new WordModel("corn", "ذرة "),
            new WordModel("cause", "سبب / يسبب "),
            new WordModel("corner", "زاوية "),
            new WordModel("center", "مركز / وسط / محور "),
            new WordModel("correct", "يصحح / يعدل / صحيح "),
            new WordModel("chance", "فرصة "),
            new WordModel("cost", "ثمن / كلفة / يثمن "),
            new WordModel("change", "يغير / يبدل / يصرف "),
            new WordModel("count", "يعد / يحصي "),
            new WordModel("charge", "يشحن / يتهم "),
            new WordModel("country", "بلد / وطن "),
            new WordModel("cheat", "غشاش / يغش / يحتال "),
            new WordModel("cover", "غطاء / يغطي "),
            new WordModel("chicken", "دجاجة "),
            new WordModel("cow", "بقرة "),
            new WordModel("child", "طفل "),
            new WordModel("create", "يخلق "),
            new WordModel("choose", "يختار "),
            new WordModel("crime", "جريمة "),
            new WordModel("circle", "حلقة / دائرة / يدور "),
            new WordModel("cross", "صليب / يعبر "),
            new WordModel("city", "مدينة "),
            new WordModel("cry", "يصيح / يبكي "),
            new WordModel("class", "درجة / طبقة / فصل "),
            new WordModel("cup", "فنجان / كوب "),
            new WordModel("clean", "نظيف / ينظف "),
            new WordModel("cut", "يقص / يقطع "),
            new WordModel("clear", "واضح / صاف "),
            new WordModel("clock", "ساعة (حائط) "),
            new WordModel("close", "يغلق / يقفل "),
            new WordModel("discuss", "يناقش "),
            new WordModel("dance", "رقصة / يرقص "),
            new WordModel("divide", "يقسم "),
            new WordModel("danger", "خطر "),
            new WordModel("do", "يفعل / يعمل "),
            new WordModel("dark", "داكن / قاتم "),
            new WordModel("doctor", "دكتور / طبيب "),
            new WordModel("day", "يوم "),
            new WordModel("dog", "كلب "),
            new WordModel("decide", "يقرر "),
            new WordModel("door", "باب "),
            new WordModel("deep", "عميق "),
            new WordModel("double", "مزدوج / مضاعف "),
            new WordModel("defeat", "يهزم "),
            new WordModel("doubt", "شك / يشك / يرتاب "),
            new WordModel("degree", "درجة / شهادة "),
            new WordModel("down", "تحت "),
            new WordModel("delay", "يؤجل "),
            new WordModel("draw", "يسحب / يرسم "),
            new WordModel("depend", "يعتمد على "),
            new WordModel("dream", "حلم / يحلم "),
            new WordModel("deposit", "يودع / عربون "),
            new WordModel("drink", "مشروب / يشرب "),
            new WordModel("describe", "يصف "),
            new WordModel("drive", "يقود / يسوق "),
            new WordModel("desert", "صحراء "),
            new WordModel("dry", "جاف / يجفف "),
            new WordModel("design", "تصميم / يصمم "),
            new WordModel("during", "أثناء / خلال "),
            new WordModel("develop", "يطور "),
            new WordModel("dictionary", "قاموس "),
            new WordModel("die", "يموت "),
            new WordModel("different", "مختلف "),
            new WordModel("difficult", "صعب "),
            new WordModel("direct", "مباشر "),
            new WordModel("end", "نهاية / ينهي "),
            new WordModel("ear", "أذن "),
            new WordModel("enemy", "خصم / عدو "),
            new WordModel("early", "مبكر "),
            new WordModel("enough", "كافي / يكفي "),
            new WordModel("east", "شرق "),
            new WordModel("equal", "مساوي / يساوي "),
            new WordModel("easy", "سهل "),
            new WordModel("even", "حتى "),
            new WordModel("eat", "يأكل "),
            new WordModel("evening", "مساء "),
            new WordModel("egg", "بيضة "),
            new WordModel("explain", "يشرح "),
            new WordModel("eight", "ثمانية "),
            new WordModel("eye", "عين "),
            new WordModel("either", "أي من / إحداهما "),
            new WordModel("empty", "فراغ / يفرغ "),
            new WordModel("fit", "يلائم / مناسب لـ "),
            new WordModel("face", "وجه / يواجه "),
            new WordModel("five", "خمسة "),
            new WordModel("fall", "الخريف / يسقط "),
            new WordModel("fix", "يصلح "),
            new WordModel("false", "زائف "),
            new WordModel("flag", "راية / علم "),
            new WordModel("far", "بعيد "),
            new WordModel("fly", "ذبابة / يطير "),
            new WordModel("farm", "مزرعة "),
            new WordModel("food", "طعام "),
            new WordModel("fat", "سمين "),
            new WordModel("foot", "قدم "),
            new WordModel("female", "أنثى "),
            new WordModel("forget", "ينسى "),
            new WordModel("fill", "يملا / يحشو "),
            new WordModel("fork", "شوكة "),
            new WordModel("final", "نهائي "),
            new WordModel("four", "أربعة "),
            new WordModel("find", "يجد "),
            new WordModel("free", "حر / يحرر / مجاني "),
            new WordModel("finger", "إصبع "),
            new WordModel("full", "ممتلىء "),
            new WordModel("finish", "ينهي "),
            new WordModel("future", "مستقبل "),
            new WordModel("fire", "نار "),
            new WordModel("first", "الأول "),
            new WordModel("fish", "سمكة "),
            new WordModel("gray", "رمادي "),
            new WordModel("girl", "فتاة "),
            new WordModel("great", "عظيم "),
            new WordModel("give", "يعطي "),
            new WordModel("green", "أخضر "),
            new WordModel("go", "يذهب "),
            new WordModel("gun", "بندقية / مسدس "),
            new WordModel("gold", "ذهب "),
            new WordModel("good", "جيد "),


            new WordModel("home", "بيت / منزل "),
            new WordModel("hair", "شعر "),
            new WordModel("hope", "أمل / يأمل "),
            new WordModel("hand", "يد "),
            new WordModel("horse", "حصان "),
            new WordModel("happy", "سعيد "),
            new WordModel("hospital", "مستشفى "),
            new WordModel("hard", "صعب "),
            new WordModel("hot", "حار "),
            new WordModel("hat", "قبعة "),


            new WordModel("hotel", "فندق "),
            new WordModel("have", "يملك "),
            new WordModel("hour", "ساعة "),
            new WordModel("he", "هو "),
            new WordModel("house", "بيت / منزل "),
            new WordModel("head", "رأس "),
            new WordModel("how", "كيف / كم "),
            new WordModel("hear", "يسمع "),
            new WordModel("hurt", "يؤلم / يجرح "),
            new WordModel("heart", "قلب "),
            new WordModel("here", "هنا "),
            new WordModel("high", "عالي "),
            new WordModel("hole", "ثقب / حفرة "),

            new WordModel("is", "يكون "),
            new WordModel("I", "أنا "),
            new WordModel("island", "جزيرة "),
            new WordModel("ice", "ثلج "),
            new WordModel("it", "ضمير مفرد لغير العاقل "),
            new WordModel("ill", "مريض "),
            new WordModel("important", "مهم "),
            new WordModel("join", "يربط / يصل "),
            new WordModel("job", "عمل / شغل / وظيفة "),
            new WordModel("knife", "سكين "),
            new WordModel("key", "مفتاح "),
            new WordModel("know", "يعرف "),
            new WordModel("kill", "يقتل "),
            new WordModel("kind", "لطيف / نوع "),
            new WordModel("knee", "ركبة "),
            new WordModel("listen", "يصغي / ينصت "),
            new WordModel("lady", "سيدة "),
            new WordModel("little", "قليل / صغير "),
            new WordModel("land", "أرض "),
            new WordModel("live", "يعيش / يقيم / يحب "),
            new WordModel("language", "لغة "),
            new WordModel("long", "طويل "),
            new WordModel("last", "آخِر "),
            new WordModel("look", "ينظر / يراقب "),
            new WordModel("learn", "يتعلم "),
            new WordModel("lose", "يخسر / يضيع "),
            new WordModel("leave", "يغادر "),
            new WordModel("loud", "عال / مرتفع / صاخب "),
            new WordModel("left", "يسار "),
            new WordModel("love", "حُب / يحب "),
            new WordModel("leg", "ساق "),
            new WordModel("low", "منخفض "),
            new WordModel("less", "أقل "),
            new WordModel("like", "مثل / يرغب "),
            new WordModel("line", "خط "),
            new WordModel("lip", "شفة "),
            new WordModel("morning", "صباح "),
            new WordModel("make", "يعمل / يصنع "),
            new WordModel("most", "أكثر / معظم "),
            new WordModel("male", "ذكر "),
            new WordModel("mother", "أم "),
            new WordModel("man", "رجل "),
            new WordModel("much", "كثير "),
            new WordModel("many", "كثير / عديد "),
            new WordModel("mouth", "فم "),
            new WordModel("marry", "يتزوج "),
            new WordModel("must", "يجب / يتوجب "),
            new WordModel("may be", "ربما "),
            new WordModel("mix", "مزيج / يمزج / يخلط "),
            new WordModel("moon", "قمر "),
            new WordModel("nine", "تسعة "),
            new WordModel("nail", "ظفر / مسمار "),
            new WordModel("no", "لا "),
            new WordModel("narrow", "ضيق / يضيق "),
            new WordModel("noon", "الظهر / منتصف النهار "),
            new WordModel("near", "قريب / يقترب "),
            new WordModel("normal", "عادي "),
            new WordModel("necessary", "ضروري "),
            new WordModel("north", "شمال "),
            new WordModel("neck", "رقبة "),
            new WordModel("nose", "أنف "),
            new WordModel("need", "حاجة / يحتاج "),
            new WordModel("nothing", "لاشيء "),
            new WordModel("net", "شبكة "),
            new WordModel("now", "الآن "),
            new WordModel("new", "جديد "),
            new WordModel("number", "رقم / عدد "),
            new WordModel("night", "ليل "),
            new WordModel("open", "يفتح "),
            new WordModel("office", "مكتب "),
            new WordModel("opposite", "عكس / أمام "),
            new WordModel("oil", "زيت / نفط "),
            new WordModel("or", "أو "),
            new WordModel("old", "كبير في السن / قديم "),
            new WordModel("orange", "برتقال / برتقالي "),
            new WordModel("one", "واحد "),
            new WordModel("other", "آخر –غير / خلاف "),
            new WordModel("only", "فقط "),

            new WordModel("plate", "طبق / صحن "),
            new WordModel("pass", "يمر / يتجاوز "),
            new WordModel("play", "يلعب "),
            new WordModel("past", "ماضي "),
            new WordModel("please", "يسر / يرضي "),
            new WordModel("pay", "يدفع "),
            new WordModel("poor", "فقير "),
            new WordModel("pen", "قلم "),
            new WordModel("possible", "ممكن / محتمل "),
            new WordModel("pencil", "قلم رصاص "),
            new WordModel("private", "خاص "),
            new WordModel("people", "الناس "),
            new WordModel("public", "عام / مشاع / جمهور"),
            new WordModel("picture", "صورة "),
            new WordModel("put", "يضع "),
            new WordModel("pig", "خنزير "),
            new WordModel("plane", "طائرة "),

            new WordModel("quite", "تماماً / إلى حد بعيد "),
            new WordModel("quick", "سريع "),
            new WordModel("responsible", "مسؤل عن "),
            new WordModel("rain", "مطر / تمط ر "),
            new WordModel("right", "صحيح / يمين "),
            new WordModel("read", "يقرأ "),
            new WordModel("room", "غرفة / حيز "),
            new WordModel("ready", "جاهز "),
            new WordModel("run", "يركض "),
            new WordModel("red", "أحمر "),
            new WordModel("regular", "عادي / نظامي "),
            new WordModel("reply", "إجابة / يجيب "),

            new WordModel("slow", "يبطىء / يتمهل "),
            new WordModel("sad", "حزين "),
            new WordModel("small", "صغير "),
            new WordModel("safe", "آمن "),
            new WordModel("smile", "ابتسامة / يبتسم "),
            new WordModel("sail", "يبحر / يخفض "),
            new WordModel("smoke", "دخان / يدخن "),
            new WordModel("same", "مطابق / نفس الشيء "),
            new WordModel("soft", "ناعم / طري "),
            new WordModel("say", "يقول "),
            new WordModel("some", "بعض "),
            new WordModel("school", "مدرسة "),
            new WordModel("song", "أغنية "),
            new WordModel("sea", "بحر "),
            new WordModel("sound", "صوت "),
            new WordModel("search", "يبحث "),
            new WordModel("south", "جنوب "),
            new WordModel("second", "ثاني / ثانية "),
            new WordModel("speak", "يتكلم "),
            new WordModel("secret", "سر "),
            new WordModel("special", "خاص "),
            new WordModel("see", "يرى "),
            new WordModel("spell", "يتهجى "),
            new WordModel("send", "يرسل "),
            new WordModel("spend", "ينفق / يمضي "),
            new WordModel("serious", "جاد / جدي "),
            new WordModel("spoon", "ملعقة "),
            new WordModel("set", "يجلس / يرتب "),
            new WordModel("spring", "ربيع / زنبرك / ينبوع "),
            new WordModel("seven", "سبعة "),
            new WordModel("stand", "قف / يقوم "),
            new WordModel("sharp", "حاد / ذكي "),
            new WordModel("star", "نجمة "),
            new WordModel("she", "هي "),
            new WordModel("start", "يبدأ "),
            new WordModel("ship", "سفينة "),
            new WordModel("stick", "يلصق "),
            new WordModel("shirt", "قميص "),
            new WordModel("stomach", "معدة "),
            new WordModel("shoe", "نعل / حذاء "),
            new WordModel("store", "محل / يخزن "),
            new WordModel("short", "قصير "),
            new WordModel("story", "قصة "),
            new WordModel("shut", "يغلق "),
            new WordModel("strange", "غريب "),
            new WordModel("side", "جانب / ناحية "),
            new WordModel("street", "شارع "),
            new WordModel("sign", "لافتة / رمز / يوقع "),
            new WordModel("strong", "قوي "),
            new WordModel("silver", "فضي / فضة "),
            new WordModel("study", "يدرس / دراسة "),
            new WordModel("simple", "بسيط "),
            new WordModel("sudden", "مفاجىء "),
            new WordModel("single", "أعزب / مفرد "),
            new WordModel("sugar", "سكر "),
            new WordModel("sister", "أخت / ممرضة "),
            new WordModel("summer", "صيف "),
            new WordModel("sit", "يجلس / يقعد "),
            new WordModel("sun", "شمس "),
            new WordModel("six", "ستة "),
            new WordModel("sure", "أكيد "),
            new WordModel("size", "قياس / مقاس "),
            new WordModel("sweet", "حلو "),
            new WordModel("skin", "جلد "),
            new WordModel("swim", "يسبح "),
            new WordModel("sky", "سماء "),
            new WordModel("sleep", "ينام "),
            new WordModel("time", "وقت "),
            new WordModel("table", "طاولة "),
            new WordModel("tired", "مُتعب "),
            new WordModel("take", "يأخذ "),
            new WordModel("together", "معاً "),
            new WordModel("talk", "يتكلم "),
            new WordModel("tomorrow", "غداً "),
            new WordModel("tall", "طويل "),
            new WordModel("tongue", "لسان "),
            new WordModel("teach", "يدرس / يعلم "),
            new WordModel("tooth", "سن "),
            new WordModel("team", "فريق "),
            new WordModel("town", "مدينة / بلدة "),
            new WordModel("tell", "يقول / يخبر / يروي "),
            new WordModel("train", "قطار "),
            new WordModel("ten", "عشرة "),
            new WordModel("translate", "يترجم "),
            new WordModel("test", "اختبار / يختبر "),
            new WordModel("travel", "يسافر / سفر "),
            new WordModel("that", "ذلك / الذي "),
            new WordModel("tray", "طبق الطعام / صينية "),
            new WordModel("there", "هناك "),
            new WordModel("tree", "شجرة "),
            new WordModel("they", "هم "),
            new WordModel("true", "حقيقي / صادق "),
            new WordModel("thing", "شيء "),
            new WordModel("try", "يحاول "),
            new WordModel("think", "يفكر / يعتقد / يظن "),
            new WordModel("turn", "يلف / يدير / يحول "),
            new WordModel("this", "هذا "),
            new WordModel("two", "اثنين "),
            new WordModel("three", "ثلاثة "),
            new WordModel("type", "نوع / يطبع "),
            new WordModel("throat", "حلق "),
            new WordModel("through", "خلال / بواسطة "),
            new WordModel("ticket", "بطاقة / تذكرة "),
            new WordModel("use", "يستخدم / يستعمل "),
            new WordModel("umbrella", "مظلة "),
            new WordModel("usual", "معتاد / مألوف "),
            new WordModel("understand", "يفهم "),
            new WordModel("very", "جداً "),
            new WordModel("which", "أي / التي / ما / الذي "),
            new WordModel("wait", "ينتظر "),
            new WordModel("while", "بينما / حيثما "),
            new WordModel("wake up", "يستيقظ / ينهض "),
            new WordModel("white", "أبيض "),
            new WordModel("wall", "جدار "),
            new WordModel("who", "الذي / من هو "),
            new WordModel("want", "يريد "),
            new WordModel("why", "لماذا "),
            new WordModel("war", "حرب "),
            new WordModel("wife", "زوجة "),
            new WordModel("warm", "دافىء "),
            new WordModel("will", "سوف / وصية / يرغب "),
            new WordModel("was", "كان "),
            new WordModel("win ", "يربح / يفوز "),
            new WordModel("wash", "يغسل / يغتسل "),
            new WordModel("window", "نافذة "),
            new WordModel("watch", "ساعة يد "),
            new WordModel("winter", "شتاء "),
            new WordModel("water", "ماء "),
            new WordModel("wise", "حكيم "),
            new WordModel("way", "طريق "),
            new WordModel("with", "مع "),
            new WordModel("we", "نحن "),
            new WordModel("woman", "امرأة "),
            new WordModel("weak", "ضعيف / واهن "),
            new WordModel("word", "كلمة "),
            new WordModel("wear", "يرتدي / يلبس "),
            new WordModel("work", "عمل / شغل "),
            new WordModel("week", "أسبوع "),
            new WordModel("world", "عالم / دنيا "),
            new WordModel("well", "جيداً / تماماً "),
            new WordModel("worry", "قلق / يقلق "),
            new WordModel("were", "كانوا "),


            new WordModel("write", "يكتب "),
            new WordModel("west", "غرب "),
            new WordModel("wrong", "خطأ "),
            new WordModel("wet", "رطب / مبتل "),
            new WordModel("what", "ماذا / ما "),
            new WordModel("when", "متى / عندما "),
            new WordModel("where", "أين / حيث "),
            new WordModel("you", "أنت "),
            new WordModel("year", "سنة "),
            new WordModel("young", "شاب / صغير سن "),
            new WordModel("yellow", "أصفر "),
            new WordModel("yes", "نعم "),
            new WordModel("yesterday", "أمس "),
            new WordModel("zero ", "صفر ")

    };


    /**
     * Holds one JSON array written as a single concatenated literal, with one object per word in
     * the same order as wordArray. In the text shown, each object has an "ar" key with the Arabic
     * meaning, an "en" key with the English word, and "id" and "count" both set to 0. Quotes are
     * escaped with \" because the whole array sits inside a Java string. The text ends with "]\n",
     * so a parser must accept a trailing newline. Because the value is a constant, classes that
     * use it must be recompiled after an edit to see the new text.
     */
    public static final String WordJson = "[{\"ar\":\"غضب / يغضب\",\"en\":\"anger\",\"id\":0,\"count\":0},{\"ar\":\"قادر / يقدرعلى \",\"en\":\"able\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"إجابة / يجيب \",\"en\":\"answer\",\"id\":0,\"count\":0},{\"ar\":\"تقريباً \",\"en\":\"about\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أي / أيما \",\"en\":\"any\",\"id\":0,\"count\":0},{\"ar\":\"فوق \",\"en\":\"above\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يظهر / يبدو \",\"en\":\"appear\",\"id\":0,\"count\":0},{\"ar\":\"يضيف \",\"en\":\"add\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"تفاحة \",\"en\":\"apple\",\"id\":0,\"count\":0},{\"ar\":\"خائف \",\"en\":\"afraid\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يكون(للجمع) \",\"en\":\"are\",\"id\":0,\"count\":0},{\"ar\":\"بعد \",\"en\":\"after\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يصل \",\"en\":\"arrive\",\"id\":0,\"count\":0},{\"ar\":\"مرة أخرى \",\"en\":\"again\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مثل / كأن \",\"en\":\"as\",\"id\":0,\"count\":0},{\"ar\":\"ضد \",\"en\":\"against\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يسأل  / يطلب \",\"en\":\"ask\",\"id\":0,\"count\":0},{\"ar\":\"عمر \",\"en\":\"age\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"منذ / ماضٍ \",\"en\":\"ago\",\"id\":0,\"count\":0},{\"ar\":\"يوافق \",\"en\":\"agree\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"هواء \",\"en\":\"air\",\"id\":0,\"count\":0},{\"ar\":\"كل / جميع\",\"en\":\"all\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يسمح \",\"en\":\"allow\",\"id\":0,\"count\":0},{\"ar\":\"أيضاً \",\"en\":\"also\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"دائماً \",\"en\":\"always\",\"id\":0,\"count\":0},{\"ar\":\"أكون(للمتكلم) \",\"en\":\"am\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بين / وسط \",\"en\":\"among\",\"id\":0,\"count\":0},{\"ar\":\"واو العطف \",\"en\":\"and\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"لوح خشبي \",\"en\":\"board\",\"id\":0,\"count\":0},{\"ar\":\"رضيع / صغير \",\"en\":\"baby\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قارب / زورق / مركب \",\"en\":\"boat\",\"id\":0,\"count\":0},{\"ar\":\"خلف / ظهر \",\"en\":\"back\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"جسم \",\"en\":\"body\",\"id\":0,\"count\":0},{\"ar\":\"سيء / رديء \",\"en\":\"bad\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عظم \",\"en\":\"bone\",\"id\":0,\"count\":0},{\"ar\":\"كرة \",\"en\":\"ball\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كتاب \",\"en\":\"book\",\"id\":0,\"count\":0},{\"ar\":\"موز \",\"en\":\"banana\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كلا \",\"en\":\"both\",\"id\":0,\"count\":0},{\"ar\":\"بنك \",\"en\":\"bank\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يزعج \",\"en\":\"bother\",\"id\":0,\"count\":0},{\"ar\":\"قضيب / قطعة / بار \",\"en\":\"bar\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صندوق \",\"en\":\"box\",\"id\":0,\"count\":0},{\"ar\":\"أساس / قاعدة \",\"en\":\"base\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ولد / صبي \",\"en\":\"boy\",\"id\":0,\"count\":0},{\"ar\":\"مضرب / خفاش \",\"en\":\"bat\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خبز \",\"en\":\"bread\",\"id\":0,\"count\":0},{\"ar\":\"يكون / يصبح \",\"en\":\"be\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يكسر \",\"en\":\"break\",\"id\":0,\"count\":0},{\"ar\":\"يحمل / يتحمّل / تلد \",\"en\":\"bear\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يتنفس \",\"en\":\"breath\",\"id\":0,\"count\":0},{\"ar\":\"يضرب / يهزم / يتغلب \",\"en\":\"beat\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يحضر \",\"en\":\"bring\",\"id\":0,\"count\":0},{\"ar\":\"جمال / وسامة \",\"en\":\"beauty\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أخ \",\"en\":\"brother\",\"id\":0,\"count\":0},{\"ar\":\"سرير / فراش\",\"en\":\"bed\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بني \",\"en\":\"brown\",\"id\":0,\"count\":0},{\"ar\":\"قبل / أمام \",\"en\":\"before\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يبني \",\"en\":\"build\",\"id\":0,\"count\":0},{\"ar\":\"يبدأ \",\"en\":\"begin\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يحترق / يشتعل \",\"en\":\"burn\",\"id\":0,\"count\":0},{\"ar\":\"خلف / وراء \",\"en\":\"behind\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مشغول \",\"en\":\"busy\",\"id\":0,\"count\":0},{\"ar\":\"يؤمن / يصدق \",\"en\":\"believe\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"لكن / غير / سوى \",\"en\":\"but\",\"id\":0,\"count\":0},{\"ar\":\"أحسن / أفضل مايكون \",\"en\":\"best\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بجانب / بواسطة \",\"en\":\"by\",\"id\":0,\"count\":0},{\"ar\":\"أحسن / أفضل من \",\"en\":\"better\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يشتري \",\"en\":\"buy\",\"id\":0,\"count\":0},{\"ar\":\"بين / وسط \",\"en\":\"between\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كبير \",\"en\":\"big\",\"id\":0,\"count\":0},{\"ar\":\"طائر \",\"en\":\"bird\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أسود \",\"en\":\"black\",\"id\":0,\"count\":0},{\"ar\":\"دم \",\"en\":\"blood\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أزرق \",\"en\":\"blue\",\"id\":0,\"count\":0},{\"ar\":\"سحابة \",\"en\":\"cloud\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نداء / ينادي / يصرخ \",\"en\":\"call\",\"id\":0,\"count\":0},{\"ar\":\"بارد / زكام \",\"en\":\"cold\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يستطيع / يقدر / علبة \",\"en\":\"can\",\"id\":0,\"count\":0},{\"ar\":\"لون / يلون \",\"en\":\"color\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عاصمة / رأس مال \",\"en\":\"Capital\",\"id\":0,\"count\":0},{\"ar\":\"يأتي / يجيء \",\"en\":\"come\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سيارة \",\"en\":\"car\",\"id\":0,\"count\":0},{\"ar\":\"شركة / رفقة \",\"en\":\"company\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بطاقة / ورقة لعب \",\"en\":\"card\",\"id\":0,\"count\":0},{\"ar\":\"يقارن \",\"en\":\"compare\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يعتني / يهتم \",\"en\":\"care\",\"id\":0,\"count\":0},{\"ar\":\"كامل / يكمل \",\"en\":\"complete\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يحمل \",\"en\":\"carry\",\"id\":0,\"count\":0},{\"ar\":\"يطبخ \",\"en\":\"cooking\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حقيبة / علبة \",\"en\":\"case\",\"id\":0,\"count\":0},{\"ar\":\"معتدل البرودة / بارد \",\"en\":\"cool\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قطة \",\"en\":\"cat\",\"id\":0,\"count\":0},{\"ar\":\"ينسخ / نسخة \",\"en\":\"copy\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يمسك / يقبض على \",\"en\":\"catch\",\"id\":0,\"count\":0},{\"ar\":\"ذرة \",\"en\":\"corn\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سبب / يسبب \",\"en\":\"cause\",\"id\":0,\"count\":0},{\"ar\":\"زاوية \",\"en\":\"corner\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مركز / وسط / محور \",\"en\":\"center\",\"id\":0,\"count\":0},{\"ar\":\"يصحح / يعدل / صحيح \",\"en\":\"correct\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فرصة \",\"en\":\"chance\",\"id\":0,\"count\":0},{\"ar\":\"ثمن / كلفة / يثمن \",\"en\":\"cost\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يغير / يبدل / يصرف \",\"en\":\"change\",\"id\":0,\"count\":0},{\"ar\":\"يعد / يحصي \",\"en\":\"count\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يشحن / يتهم \",\"en\":\"charge\",\"id\":0,\"count\":0},{\"ar\":\"بلد / وطن \",\"en\":\"country\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"غشاش / يغش / يحتال \",\"en\":\"cheat\",\"id\":0,\"count\":0},{\"ar\":\"غطاء / يغطي \",\"en\":\"cover\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"دجاجة \",\"en\":\"chicken\",\"id\":0,\"count\":0},{\"ar\":\"بقرة \",\"en\":\"cow\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"طفل \",\"en\":\"child\",\"id\":0,\"count\":0},{\"ar\":\"يخلق \",\"en\":\"create\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يختار \",\"en\":\"choose\",\"id\":0,\"count\":0},{\"ar\":\"جريمة \",\"en\":\"crime\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حلقة / دائرة / يدور \",\"en\":\"circle\",\"id\":0,\"count\":0},{\"ar\":\"صليب / يعبر \",\"en\":\"cross\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مدينة \",\"en\":\"city\",\"id\":0,\"count\":0},{\"ar\":\"يصيح / يبكي \",\"en\":\"cry\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"درجة / طبقة / فصل \",\"en\":\"class\",\"id\":0,\"count\":0},{\"ar\":\"فنجان / كوب \",\"en\":\"cup\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نظيف / ينظف \",\"en\":\"clean\",\"id\":0,\"count\":0},{\"ar\":\"يقص / يقطع \",\"en\":\"cut\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"واضح / صاف \",\"en\":\"clear\",\"id\":0,\"count\":0},{\"ar\":\"ساعة (حائط) \",\"en\":\"clock\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يغلق / يقفل \",\"en\":\"close\",\"id\":0,\"count\":0},{\"ar\":\"يناقش \",\"en\":\"discuss\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"رقصة / يرقص \",\"en\":\"dance\",\"id\":0,\"count\":0},{\"ar\":\"يقسم \",\"en\":\"divide\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خطر \",\"en\":\"danger\",\"id\":0,\"count\":0},{\"ar\":\"يفعل / يعمل \",\"en\":\"do\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"داكن / قاتم \",\"en\":\"dark\",\"id\":0,\"count\":0},{\"ar\":\"دكتور / طبيب \",\"en\":\"doctor\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يوم \",\"en\":\"day\",\"id\":0,\"count\":0},{\"ar\":\"كلب \",\"en\":\"dog\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يقرر \",\"en\":\"decide\",\"id\":0,\"count\":0},{\"ar\":\"باب \",\"en\":\"door\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عميق \",\"en\":\"deep\",\"id\":0,\"count\":0},{\"ar\":\"مزدوج / مضاعف \",\"en\":\"double\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يهزم \",\"en\":\"defeat\",\"id\":0,\"count\":0},{\"ar\":\"شك / يشك / يرتاب \",\"en\":\"doubt\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"درجة / شهادة \",\"en\":\"degree\",\"id\":0,\"count\":0},{\"ar\":\"تحت \",\"en\":\"down\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يؤجل \",\"en\":\"delay\",\"id\":0,\"count\":0},{\"ar\":\"يسحب / يرسم \",\"en\":\"draw\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يعتمد على \",\"en\":\"depend\",\"id\":0,\"count\":0},{\"ar\":\"حلم / يحلم \",\"en\":\"dream\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يودع / عربون \",\"en\":\"deposit\",\"id\":0,\"count\":0},{\"ar\":\"مشروب / يشرب \",\"en\":\"drink\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يصف \",\"en\":\"describe\",\"id\":0,\"count\":0},{\"ar\":\"يقود / يسوق \",\"en\":\"drive\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صحراء \",\"en\":\"desert\",\"id\":0,\"count\":0},{\"ar\":\"جاف / يجفف \",\"en\":\"dry\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"تصميم / يصمم \",\"en\":\"design\",\"id\":0,\"count\":0},{\"ar\":\"أثناء / خلال \",\"en\":\"during\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يطور \",\"en\":\"develop\",\"id\":0,\"count\":0},{\"ar\":\"قاموس \",\"en\":\"dictionary\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يموت \",\"en\":\"die\",\"id\":0,\"count\":0},{\"ar\":\"مختلف \",\"en\":\"different\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صعب \",\"en\":\"difficult\",\"id\":0,\"count\":0},{\"ar\":\"مباشر \",\"en\":\"direct\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نهاية / ينهي \",\"en\":\"end\",\"id\":0,\"count\":0},{\"ar\":\"أذن \",\"en\":\"ear\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خصم / عدو \",\"en\":\"enemy\",\"id\":0,\"count\":0},{\"ar\":\"مبكر \",\"en\":\"early\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كافي / يكفي \",\"en\":\"enough\",\"id\":0,\"count\":0},{\"ar\":\"شرق \",\"en\":\"east\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مساوي / يساوي \",\"en\":\"equal\",\"id\":0,\"count\":0},{\"ar\":\"سهل \",\"en\":\"easy\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حتى \",\"en\":\"even\",\"id\":0,\"count\":0},{\"ar\":\"يأكل \",\"en\":\"eat\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مساء \",\"en\":\"evening\",\"id\":0,\"count\":0},{\"ar\":\"بيضة \",\"en\":\"egg\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يشرح \",\"en\":\"explain\",\"id\":0,\"count\":0},{\"ar\":\"ثمانية \",\"en\":\"eight\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عين \",\"en\":\"eye\",\"id\":0,\"count\":0},{\"ar\":\"أي من / إحداهما \",\"en\":\"either\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فراغ / يفرغ \",\"en\":\"empty\",\"id\":0,\"count\":0},{\"ar\":\"يلائم / مناسب لـ \",\"en\":\"fit\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"وجه / يواجه \",\"en\":\"face\",\"id\":0,\"count\":0},{\"ar\":\"خمسة \",\"en\":\"five\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"الخريف / يسقط \",\"en\":\"fall\",\"id\":0,\"count\":0},{\"ar\":\"يصلح \",\"en\":\"fix\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"زائف \",\"en\":\"false\",\"id\":0,\"count\":0},{\"ar\":\"راية / علم \",\"en\":\"flag\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بعيد \",\"en\":\"far\",\"id\":0,\"count\":0},{\"ar\":\"ذبابة / يطير \",\"en\":\"fly\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مزرعة \",\"en\":\"farm\",\"id\":0,\"count\":0},{\"ar\":\"طعام \",\"en\":\"food\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سمين \",\"en\":\"fat\",\"id\":0,\"count\":0},{\"ar\":\"قدم \",\"en\":\"foot\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أنثى \",\"en\":\"female\",\"id\":0,\"count\":0},{\"ar\":\"ينسى \",\"en\":\"forget\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يملا / يحشو \",\"en\":\"fill\",\"id\":0,\"count\":0},{\"ar\":\"شوكة \",\"en\":\"fork\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نهائي \",\"en\":\"final\",\"id\":0,\"count\":0},{\"ar\":\"أربعة \",\"en\":\"four\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يجد \",\"en\":\"find\",\"id\":0,\"count\":0},{\"ar\":\"حر / يحرر / مجاني \",\"en\":\"free\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"إصبع \",\"en\":\"finger\",\"id\":0,\"count\":0},{\"ar\":\"ممتلىء \",\"en\":\"full\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ينهي \",\"en\":\"finish\",\"id\":0,\"count\":0},{\"ar\":\"مستقبل \",\"en\":\"future\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نار \",\"en\":\"fire\",\"id\":0,\"count\":0},{\"ar\":\"الأول \",\"en\":\"first\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سمكة \",\"en\":\"fish\",\"id\":0,\"count\":0},{\"ar\":\"رمادي \",\"en\":\"gray\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فتاة \",\"en\":\"girl\",\"id\":0,\"count\":0},{\"ar\":\"عظيم \",\"en\":\"great\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يعطي \",\"en\":\"give\",\"id\":0,\"count\":0},{\"ar\":\"أخضر \",\"en\":\"green\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يذهب \",\"en\":\"go\",\"id\":0,\"count\":0},{\"ar\":\"بندقية / مسدس \",\"en\":\"gun\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ذهب \",\"en\":\"gold\",\"id\":0,\"count\":0},{\"ar\":\"جيد \",\"en\":\"good\",\"id\":0,\"count\":0},"+


                                          "{\"ar\":\"بيت / منزل \",\"en\":\"home\",\"id\":0,\"count\":0},{\"ar\":\"شعر \",\"en\":\"hair\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أمل / يأمل \",\"en\":\"hope\",\"id\":0,\"count\":0},{\"ar\":\"يد \",\"en\":\"hand\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"حصان \",\"en\":\"horse\",\"id\":0,\"count\":0},{\"ar\":\"سعيد \",\"en\":\"happy\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"مستشفى \",\"en\":\"hospital\",\"id\":0,\"count\":0},{\"ar\":\"صعب \",\"en\":\"hard\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"حار \",\"en\":\"hot\",\"id\":0,\"count\":0},{\"ar\":\"قبعة \",\"en\":\"hat\",\"id\":0,\"count\":0},"+


                                         "{\"ar\":\"فندق \",\"en\":\"hotel\",\"id\":0,\"count\":0},{\"ar\":\"يملك \",\"en\":\"have\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"ساعة \",\"en\":\"hour\",\"id\":0,\"count\":0},{\"ar\":\"هو \",\"en\":\"he\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"بيت / منزل \",\"en\":\"house\",\"id\":0,\"count\":0},{\"ar\":\"رأس \",\"en\":\"head\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"كيف / كم \",\"en\":\"how\",\"id\":0,\"count\":0},{\"ar\":\"يسمع \",\"en\":\"hear\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يؤلم / يجرح \",\"en\":\"hurt\",\"id\":0,\"count\":0},{\"ar\":\"قلب \",\"en\":\"heart\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"هنا \",\"en\":\"here\",\"id\":0,\"count\":0},{\"ar\":\"عالي \",\"en\":\"high\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"ثقب / حفرة \",\"en\":\"hole\",\"id\":0,\"count\":0},"+

                                         "{\"ar\":\"يكون \",\"en\":\"is\",\"id\":0,\"count\":0},{\"ar\":\"أنا \",\"en\":\"I\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"جزيرة \",\"en\":\"island\",\"id\":0,\"count\":0},{\"ar\":\"ثلج \",\"en\":\"ice\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"ضمير مفرد لغير العاقل \",\"en\":\"it\",\"id\":0,\"count\":0},{\"ar\":\"مريض \",\"en\":\"ill\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"مهم \",\"en\":\"important\",\"id\":0,\"count\":0},{\"ar\":\"يربط / يصل \",\"en\":\"join\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"عمل / شغل / وظيفة \",\"en\":\"job\",\"id\":0,\"count\":0},{\"ar\":\"سكين \",\"en\":\"knife\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"مفتاح \",\"en\":\"key\",\"id\":0,\"count\":0},{\"ar\":\"يعرف \",\"en\":\"know\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يقتل \",\"en\":\"kill\",\"id\":0,\"count\":0},{\"ar\":\"لطيف / نوع \",\"en\":\"kind\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"ركبة \",\"en\":\"knee\",\"id\":0,\"count\":0},{\"ar\":\"يصغي / ينصت \",\"en\":\"listen\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"سيدة \",\"en\":\"lady\",\"id\":0,\"count\":0},{\"ar\":\"قليل / صغير \",\"en\":\"little\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أرض \",\"en\":\"land\",\"id\":0,\"count\":0},{\"ar\":\"يعيش / يقيم / يحب \",\"en\":\"live\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"لغة \",\"en\":\"language\",\"id\":0,\"count\":0},{\"ar\":\"طويل \",\"en\":\"long\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"آخِر \",\"en\":\"last\",\"id\":0,\"count\":0},{\"ar\":\"ينظر / يراقب \",\"en\":\"look\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يتعلم \",\"en\":\"learn\",\"id\":0,\"count\":0},{\"ar\":\"يخسر / يضيع \",\"en\":\"lose\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يغادر \",\"en\":\"leave\",\"id\":0,\"count\":0},{\"ar\":\"عال / مرتفع / صاخب \",\"en\":\"loud\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يسار \",\"en\":\"left\",\"id\":0,\"count\":0},{\"ar\":\"حُب / يحب \",\"en\":\"love\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"ساق \",\"en\":\"leg\",\"id\":0,\"count\":0},{\"ar\":\"منخفض \",\"en\":\"low\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أقل \",\"en\":\"less\",\"id\":0,\"count\":0},{\"ar\":\"مثل / يرغب \",\"en\":\"like\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"خط \",\"en\":\"line\",\"id\":0,\"count\":0},{\"ar\":\"شفة \",\"en\":\"lip\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صباح \",\"en\":\"morning\",\"id\":0,\"count\":0},{\"ar\":\"يعمل / يصنع \",\"en\":\"make\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أكثر / معظم \",\"en\":\"most\",\"id\":0,\"count\":0},{\"ar\":\"ذكر \",\"en\":\"male\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أم \",\"en\":\"mother\",\"id\":0,\"count\":0},{\"ar\":\"رجل \",\"en\":\"man\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كثير \",\"en\":\"much\",\"id\":0,\"count\":0},{\"ar\":\"كثير / عديد \",\"en\":\"many\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فم \",\"en\":\"mouth\",\"id\":0,\"count\":0},{\"ar\":\"يتزوج \",\"en\":\"marry\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يجب / يتوجب \",\"en\":\"must\",\"id\":0,\"count\":0},{\"ar\":\"ربما \",\"en\":\"may be\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مزيج / يمزج / يخلط \",\"en\":\"mix\",\"id\":0,\"count\":0},{\"ar\":\"قمر \",\"en\":\"moon\",\"id\":0,\"count\":0},"+


                                         "{\"ar\":\"تسعة \",\"en\":\"nine\",\"id\":0,\"count\":0},{\"ar\":\"ظفر / مسمار \",\"en\":\"nail\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"لا \",\"en\":\"no\",\"id\":0,\"count\":0},{\"ar\":\"ضيق / يضيق \",\"en\":\"narrow\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"الظهر / منتصف النهار \",\"en\":\"noon\",\"id\":0,\"count\":0},{\"ar\":\"قريب / يقترب \",\"en\":\"near\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"عادي \",\"en\":\"normal\",\"id\":0,\"count\":0},{\"ar\":\"ضروري \",\"en\":\"necessary\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"شمال \",\"en\":\"north\",\"id\":0,\"count\":0},{\"ar\":\"رقبة \",\"en\":\"neck\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أنف \",\"en\":\"nose\",\"id\":0,\"count\":0},{\"ar\":\"حاجة / يحتاج \",\"en\":\"need\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"لاشيء \",\"en\":\"nothing\",\"id\":0,\"count\":0},{\"ar\":\"شبكة \",\"en\":\"net\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"الآن \",\"en\":\"now\",\"id\":0,\"count\":0},{\"ar\":\"جديد \",\"en\":\"new\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"رقم / عدد \",\"en\":\"number\",\"id\":0,\"count\":0},{\"ar\":\"ليل \",\"en\":\"night\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"يفتح \",\"en\":\"open\",\"id\":0,\"count\":0},{\"ar\":\"مكتب \",\"en\":\"office\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"عكس / أمام \",\"en\":\"opposite\",\"id\":0,\"count\":0},{\"ar\":\"زيت / نفط \",\"en\":\"oil\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"أو \",\"en\":\"or\",\"id\":0,\"count\":0},{\"ar\":\"كبير في السن / قديم \",\"en\":\"old\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"برتقال / برتقالي \",\"en\":\"orange\",\"id\":0,\"count\":0},{\"ar\":\"واحد \",\"en\":\"one\",\"id\":0,\"count\":0},"+
                                         "{\"ar\":\"آخر –غير / خلاف \",\"en\":\"other\",\"id\":0,\"count\":0},{\"ar\":\"فقط \",\"en\":\"only\",\"id\":0,\"count\":0},"+

                                          "{\"ar\":\"طبق / صحن \",\"en\":\"plate\",\"id\":0,\"count\":0},{\"ar\":\"يمر / يتجاوز \",\"en\":\"pass\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يلعب \",\"en\":\"play\",\"id\":0,\"count\":0},{\"ar\":\"ماضي \",\"en\":\"past\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يسر / يرضي \",\"en\":\"please\",\"id\":0,\"count\":0},{\"ar\":\"يدفع \",\"en\":\"pay\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فقير \",\"en\":\"poor\",\"id\":0,\"count\":0},{\"ar\":\"قلم \",\"en\":\"pen\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ممكن / محتمل \",\"en\":\"possible\",\"id\":0,\"count\":0},{\"ar\":\"قلم رصاص \",\"en\":\"pencil\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خاص \",\"en\":\"private\",\"id\":0,\"count\":0},{\"ar\":\"الناس \",\"en\":\"people\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عام / مشاع / جمهور\",\"en\":\"public\",\"id\":0,\"count\":0},{\"ar\":\"صورة \",\"en\":\"picture\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يضع \",\"en\":\"put\",\"id\":0,\"count\":0},{\"ar\":\"خنزير \",\"en\":\"pig\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"طائرة \",\"en\":\"plane\",\"id\":0,\"count\":0},{\"ar\":\"تماماً / إلى حد بعيد \",\"en\":\"quite\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سريع \",\"en\":\"quick\",\"id\":0,\"count\":0},{\"ar\":\"مسؤل عن \",\"en\":\"responsible\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مطر / تمط ر \",\"en\":\"rain\",\"id\":0,\"count\":0},{\"ar\":\"صحيح / يمين \",\"en\":\"right\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يقرأ \",\"en\":\"read\",\"id\":0,\"count\":0},{\"ar\":\"غرفة / حيز \",\"en\":\"room\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"جاهز \",\"en\":\"ready\",\"id\":0,\"count\":0},{\"ar\":\"يركض \",\"en\":\"run\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أحمر \",\"en\":\"red\",\"id\":0,\"count\":0},{\"ar\":\"عادي / نظامي \",\"en\":\"regular\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"إجابة / يجيب \",\"en\":\"reply\",\"id\":0,\"count\":0},"+

                                          "{\"ar\":\"يبطىء / يتمهل \",\"en\":\"slow\",\"id\":0,\"count\":0},{\"ar\":\"حزين \",\"en\":\"sad\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صغير \",\"en\":\"small\",\"id\":0,\"count\":0},{\"ar\":\"آمن \",\"en\":\"safe\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ابتسامة / يبتسم \",\"en\":\"smile\",\"id\":0,\"count\":0},{\"ar\":\"يبحر / يخفض \",\"en\":\"sail\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"دخان / يدخن \",\"en\":\"smoke\",\"id\":0,\"count\":0},{\"ar\":\"مطابق / نفس الشيء \",\"en\":\"same\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ناعم / طري \",\"en\":\"soft\",\"id\":0,\"count\":0},{\"ar\":\"يقول \",\"en\":\"say\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بعض \",\"en\":\"some\",\"id\":0,\"count\":0},{\"ar\":\"مدرسة \",\"en\":\"school\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أغنية \",\"en\":\"song\",\"id\":0,\"count\":0},{\"ar\":\"بحر \",\"en\":\"sea\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صوت \",\"en\":\"sound\",\"id\":0,\"count\":0},{\"ar\":\"يبحث \",\"en\":\"search\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"جنوب \",\"en\":\"south\",\"id\":0,\"count\":0},{\"ar\":\"ثاني / ثانية \",\"en\":\"second\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يتكلم \",\"en\":\"speak\",\"id\":0,\"count\":0},{\"ar\":\"سر \",\"en\":\"secret\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خاص \",\"en\":\"special\",\"id\":0,\"count\":0},{\"ar\":\"يرى \",\"en\":\"see\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يتهجى \",\"en\":\"spell\",\"id\":0,\"count\":0},{\"ar\":\"يرسل \",\"en\":\"send\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ينفق / يمضي \",\"en\":\"spend\",\"id\":0,\"count\":0},{\"ar\":\"جاد / جدي \",\"en\":\"serious\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ملعقة \",\"en\":\"spoon\",\"id\":0,\"count\":0},{\"ar\":\"يجلس / يرتب \",\"en\":\"set\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ربيع / زنبرك / ينبوع \",\"en\":\"spring\",\"id\":0,\"count\":0},{\"ar\":\"سبعة \",\"en\":\"seven\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قف / يقوم \",\"en\":\"stand\",\"id\":0,\"count\":0},{\"ar\":\"حاد / ذكي \",\"en\":\"sharp\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نجمة \",\"en\":\"star\",\"id\":0,\"count\":0},{\"ar\":\"هي \",\"en\":\"she\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يبدأ \",\"en\":\"start\",\"id\":0,\"count\":0},{\"ar\":\"سفينة \",\"en\":\"ship\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يلصق \",\"en\":\"stick\",\"id\":0,\"count\":0},{\"ar\":\"قميص \",\"en\":\"shirt\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"معدة \",\"en\":\"stomach\",\"id\":0,\"count\":0},{\"ar\":\"نعل / حذاء \",\"en\":\"shoe\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"محل / يخزن \",\"en\":\"store\",\"id\":0,\"count\":0},{\"ar\":\"قصير \",\"en\":\"short\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قصة \",\"en\":\"story\",\"id\":0,\"count\":0},{\"ar\":\"يغلق \",\"en\":\"shut\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"غريب \",\"en\":\"strange\",\"id\":0,\"count\":0},{\"ar\":\"جانب / ناحية \",\"en\":\"side\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"شارع \",\"en\":\"street\",\"id\":0,\"count\":0},{\"ar\":\"لافتة / رمز / يوقع \",\"en\":\"sign\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قوي \",\"en\":\"strong\",\"id\":0,\"count\":0},{\"ar\":\"فضي / فضة \",\"en\":\"silver\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يدرس / دراسة \",\"en\":\"study\",\"id\":0,\"count\":0},{\"ar\":\"بسيط \",\"en\":\"simple\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مفاجىء \",\"en\":\"sudden\",\"id\":0,\"count\":0},{\"ar\":\"أعزب / مفرد \",\"en\":\"single\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سكر \",\"en\":\"sugar\",\"id\":0,\"count\":0},{\"ar\":\"أخت / ممرضة \",\"en\":\"sister\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"صيف \",\"en\":\"summer\",\"id\":0,\"count\":0},{\"ar\":\"يجلس / يقعد \",\"en\":\"sit\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"شمس \",\"en\":\"sun\",\"id\":0,\"count\":0},{\"ar\":\"ستة \",\"en\":\"six\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أكيد \",\"en\":\"sure\",\"id\":0,\"count\":0},{\"ar\":\"قياس / مقاس \",\"en\":\"size\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حلو \",\"en\":\"sweet\",\"id\":0,\"count\":0},{\"ar\":\"جلد \",\"en\":\"skin\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يسبح \",\"en\":\"swim\",\"id\":0,\"count\":0},{\"ar\":\"سماء \",\"en\":\"sky\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ينام \",\"en\":\"sleep\",\"id\":0,\"count\":0},{\"ar\":\"وقت \",\"en\":\"time\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"طاولة \",\"en\":\"table\",\"id\":0,\"count\":0},{\"ar\":\"مُتعب \",\"en\":\"tired\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يأخذ \",\"en\":\"take\",\"id\":0,\"count\":0},{\"ar\":\"معاً \",\"en\":\"together\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يتكلم \",\"en\":\"talk\",\"id\":0,\"count\":0},{\"ar\":\"غداً \",\"en\":\"tomorrow\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"طويل \",\"en\":\"tall\",\"id\":0,\"count\":0},{\"ar\":\"لسان \",\"en\":\"tongue\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يدرس / يعلم \",\"en\":\"teach\",\"id\":0,\"count\":0},{\"ar\":\"سن \",\"en\":\"tooth\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"فريق \",\"en\":\"team\",\"id\":0,\"count\":0},{\"ar\":\"مدينة / بلدة \",\"en\":\"town\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يقول / يخبر / يروي \",\"en\":\"tell\",\"id\":0,\"count\":0},{\"ar\":\"قطار \",\"en\":\"train\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عشرة \",\"en\":\"ten\",\"id\":0,\"count\":0},{\"ar\":\"يترجم \",\"en\":\"translate\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"اختبار / يختبر \",\"en\":\"test\",\"id\":0,\"count\":0},{\"ar\":\"يسافر / سفر \",\"en\":\"travel\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ذلك / الذي \",\"en\":\"that\",\"id\":0,\"count\":0},{\"ar\":\"طبق الطعام / صينية \",\"en\":\"tray\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"هناك \",\"en\":\"there\",\"id\":0,\"count\":0},{\"ar\":\"شجرة \",\"en\":\"tree\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"هم \",\"en\":\"they\",\"id\":0,\"count\":0},{\"ar\":\"حقيقي / صادق \",\"en\":\"true\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"شيء \",\"en\":\"thing\",\"id\":0,\"count\":0},{\"ar\":\"يحاول \",\"en\":\"try\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يفكر / يعتقد / يظن \",\"en\":\"think\",\"id\":0,\"count\":0},{\"ar\":\"يلف / يدير / يحول \",\"en\":\"turn\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"هذا \",\"en\":\"this\",\"id\":0,\"count\":0},{\"ar\":\"اثنين \",\"en\":\"two\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ثلاثة \",\"en\":\"three\",\"id\":0,\"count\":0},{\"ar\":\"نوع / يطبع \",\"en\":\"type\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حلق \",\"en\":\"throat\",\"id\":0,\"count\":0},{\"ar\":\"خلال / بواسطة \",\"en\":\"through\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بطاقة / تذكرة \",\"en\":\"ticket\",\"id\":0,\"count\":0},{\"ar\":\"يستخدم / يستعمل \",\"en\":\"use\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مظلة \",\"en\":\"umbrella\",\"id\":0,\"count\":0},{\"ar\":\"معتاد / مألوف \",\"en\":\"usual\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يفهم \",\"en\":\"understand\",\"id\":0,\"count\":0},{\"ar\":\"جداً \",\"en\":\"very\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أي / التي / ما / الذي \",\"en\":\"which\",\"id\":0,\"count\":0},{\"ar\":\"ينتظر \",\"en\":\"wait\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"بينما / حيثما \",\"en\":\"while\",\"id\":0,\"count\":0},{\"ar\":\"يستيقظ / ينهض \",\"en\":\"wake up\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أبيض \",\"en\":\"white\",\"id\":0,\"count\":0},{\"ar\":\"جدار \",\"en\":\"wall\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"الذي / من هو \",\"en\":\"who\",\"id\":0,\"count\":0},{\"ar\":\"يريد \",\"en\":\"want\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"لماذا \",\"en\":\"why\",\"id\":0,\"count\":0},{\"ar\":\"حرب \",\"en\":\"war\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"زوجة \",\"en\":\"wife\",\"id\":0,\"count\":0},{\"ar\":\"دافىء \",\"en\":\"warm\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"سوف / وصية / يرغب \",\"en\":\"will\",\"id\":0,\"count\":0},{\"ar\":\"كان \",\"en\":\"was\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يربح / يفوز \",\"en\":\"win \",\"id\":0,\"count\":0},{\"ar\":\"يغسل / يغتسل \",\"en\":\"wash\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"نافذة \",\"en\":\"window\",\"id\":0,\"count\":0},{\"ar\":\"ساعة يد \",\"en\":\"watch\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"شتاء \",\"en\":\"winter\",\"id\":0,\"count\":0},{\"ar\":\"ماء \",\"en\":\"water\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"حكيم \",\"en\":\"wise\",\"id\":0,\"count\":0},{\"ar\":\"طريق \",\"en\":\"way\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"مع \",\"en\":\"with\",\"id\":0,\"count\":0},{\"ar\":\"نحن \",\"en\":\"we\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"امرأة \",\"en\":\"woman\",\"id\":0,\"count\":0},{\"ar\":\"ضعيف / واهن \",\"en\":\"weak\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"كلمة \",\"en\":\"word\",\"id\":0,\"count\":0},{\"ar\":\"يرتدي / يلبس \",\"en\":\"wear\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عمل / شغل \",\"en\":\"work\",\"id\":0,\"count\":0},{\"ar\":\"أسبوع \",\"en\":\"week\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"عالم / دنيا \",\"en\":\"world\",\"id\":0,\"count\":0},{\"ar\":\"جيداً / تماماً \",\"en\":\"well\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"قلق / يقلق \",\"en\":\"worry\",\"id\":0,\"count\":0},{\"ar\":\"كانوا \",\"en\":\"were\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"يكتب \",\"en\":\"write\",\"id\":0,\"count\":0},{\"ar\":\"غرب \",\"en\":\"west\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"خطأ \",\"en\":\"wrong\",\"id\":0,\"count\":0},{\"ar\":\"رطب / مبتل \",\"en\":\"wet\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"ماذا / ما \",\"en\":\"what\",\"id\":0,\"count\":0},{\"ar\":\"متى / عندما \",\"en\":\"when\",\"id\":0,\"count\":0},"+
                                          "{\"ar\":\"أين / حيث \",\"en\":\"where\",\"id\":0,\"count\":0},"

            +"{\"ar\":\"أنت \",\"en\":\"you\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"سنة \",\"en\":\"year\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"شاب / صغير سن \",\"en\":\"young\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"أصفر \",\"en\":\"yellow\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"نعم \",\"en\":\"yes\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"أمس \",\"en\":\"yesterday\",\"id\":0,\"count\":0},"+
            "{\"ar\":\"صفر \",\"en\":\"zero \",\"id\":0,\"count\":0}]\n";
}
