package com.fennonia.streaminglive.livestreamingtips;

import android.os.Build;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * An android.app.Application subclass is created once per process, before any activity, so the
 * setup below runs before any screen inflates.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate(){
        super.onCreate();

        // Создание расширенной конфигурации потока.
        // Здесь можно указать уникальный API-ключ приложения.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_API_KEY")
                .build();
        // Activation has to come before enableActivityAutoTracking, because tracking is switched
        // on for the instance that was just configured.
        YandexMetrica.activate(this, config);

        // Автоматическое отслеживание переходов пользователей по Activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            YandexMetrica.enableActivityAutoTracking(this);
        }
        // The interceptor has to be added before build(). init() then sets the built ViewPump
        // globally, so views inflated later get the default font from assets path
        // fonts/staatregular.ttf.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(
                new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/staatregular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                )
        );
        ViewPump.init(builder.build());
    }
}
