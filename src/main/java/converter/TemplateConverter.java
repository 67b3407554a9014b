package converter;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;

import app.template.TemplateItem;

/**
 * Turns a template of the list (server bean) into the Parcelable template of the cut-same screens.
 */
public final class TemplateConverter {
    private TemplateConverter() {
    }

    public static Template convert(TemplateItem item) {
        Template template = new Template();
        if (item == null) {
            return template;
        }
        template.setId(String.valueOf(item.getId()));
        template.setName(item.getName());
        template.setType(String.valueOf(item.getType()));
        template.setCoverUrl(item.getVideoCoverFileText() != null ? item.getVideoCoverFileText() : item.getImageText());
        template.setVideoUrl(item.getVideoFileText());
        template.setDescription(item.getDescription());
        template.setWidth(item.getWidth());
        template.setHeight(item.getHeight());
        // The list gives seconds; the editor works in microseconds.
        template.setDuration(item.getDuration() * 1000000L);
        return template;
    }
}
