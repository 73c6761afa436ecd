package androidx.databinding;

/**
 * The app-level mapper the data-binding build generates in the app module: it joins the module
 * mappers, each of which brings its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvovia.loginpage.LoginPageBinderMapper());
        addMapper(new com.evvovia.imjmessage.ImJMessageDataBinderMapper());
        addMapper(new com.evvovia.homepage.HomePageBinderMapper());
        addMapper(new com.evvovia.money.MoneyDataBinderMapper());
        addMapper(new com.evvovia.me.MeBinderMapper());
        addMapper(new com.evvovia.one2onelive.One2OneLiveBinderMapper());
        addMapper(new com.evvovia.main.MainDataBinderMapper());
    }
}
