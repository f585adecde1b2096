/*
 * Holds the parsed translations; MainActivity passes one instance to several adapters, and a test
 * builds one around null.
 */
package focus.on.chochosan.repositories;

import focus.on.chochosan.model.Translations;

public class TranslationsRepo {
    private Translations translations;

    public TranslationsRepo(Translations translations) {
        this.translations = translations;
    }

    public Translations getTranslations() {
        return translations;
    }
}
