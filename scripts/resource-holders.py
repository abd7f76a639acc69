"""Writes the R-shaped holders the code names beside the R classes, from the R class aapt wrote.

usage: python3 scripts/resource-holders.py <generated sources dir>

Each holder field is the R field of the same name (or of the name in ALIASES, for names that aapt
does not take as resource names), so the holders follow the one resource table.
"""
import os
import re
import sys

APP_PACKAGE = 'com.pelrozo.olleh.biz'

# holder class -> {nested class: R type}
HOLDERS = {
    'app.config.ResourceIds': {
        'Codes': 'string', 'Drawables': 'drawable', 'Ids': 'id', 'Layout': 'layout',
        'Layouts': 'layout', 'Strings': 'string', 'Styleable': 'styleable', 'Styles': 'style',
        'Texts': 'string', 'id': 'id', 'layout': 'layout', 'string': 'string', 'style': 'style',
        'styleable': 'styleable',
    },
    'app.resources3.ResourceIds': {'AttrIds': 'attr'},
}

# nested classes added to an R class aapt wrote: (R package, nested class, R type)
R_NESTED = [('bto.res', 'Ids', 'id')]

# holder field -> R field, per R type (fields that are not R names)
ALIASES = {
    'layout': {
        'H': 'dialog_confirm_local_sync', 'J': 'dialog_confirm_oem_sms',
        'O': 'dialog_confirm_svc_join', 'R': 'dialog_export', 'S': 'dialog_forward',
        'Y': 'dialog_member', 'jsConfirm': 'js_confirm', 'loadingDialog': 'loading_dialog',
        'listItemNumber': 'list_item_number', 'SMS_ITEM': 'list_item_sms_message',
        'SMS_ITEM_WITH_FILE': 'list_item_sms_file',
    },
    'drawable': {
        'ICON_CANCELLED': 'icon_cancelled', 'ICON_CONNECTED': 'icon_connected',
        'ICON_DEFAULT': 'icon_default', 'ICON_MISSED': 'icon_missed',
        'ICON_PAUSED': 'icon_paused', 'ICON_PENDING': 'icon_pending',
        'ICON_PLAYING': 'icon_playing',
    },
    'id': {
        # one view, two names: the buttons of a contact's phone row, the pop-up size radios,
        # the call search options and week days
        'btn_contact_sms': 'primary_button', 'btn_contact_call_out': 'secondary_button',
        'btn_contact_call_in': 'incoming_button', 'btn_contact_msg': 'transfer_button',
        'btn_contact_msg_group': 'conference_button',
        'pushOption0': 'page_push_set_fontsize_1', 'pushOption1': 'page_push_set_fontsize_2',
        'pushOption2': 'page_push_set_fontsize_3', 'pushOption3': 'page_push_set_fontsize_4',
        'pushOption4': 'page_push_set_fontsize_5', 'pushOption5': 'page_push_set_fontsize_6',
        'pushOption10': 'page_push_set_fontsize_default',
        'radioCallPrimary': 'radio_option_1', 'radioCallSecondary': 'radio_option_2',
        'radioSmsPrimary': 'radio_option_3', 'radioSmsSecondary': 'radio_option_4',
        'checkWeekDay0': 'check_filter_1', 'checkWeekDay1': 'check_filter_2',
        'checkWeekDay2': 'check_filter_3', 'checkWeekDay3': 'check_filter_4',
        'checkWeekDay4': 'check_filter_5', 'checkWeekDay5': 'check_filter_6',
        'checkWeekDay6': 'check_filter_7',
    },
    'styleable': {
        'STYLEABLE': 'TextStyleAttributes', 'FONT_FAMILY': 'TextStyleAttributes_typeface',
        'TEXT_APPEARANCE': 'TextStyleAttributes_textAppearance',
        'FONT_NAME': 'TextStyleAttributes_fontName', 'TEXT_STYLE': 'TextStyleAttributes_textStyle',
        'TEXT_COLOR': 'TextStyleAttributes_textColor', 'FONT_ID': 'TextStyleAttributes_fontId',
    },
}

# nested classes that hold only their aliases
ALIASES_ONLY = {'Codes': {'permissionRequest': 'permission_request'}}


def read_r(path):
    """R type -> [(field name, is array)] in file order."""
    text = open(path, encoding='utf-8').read()
    types = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields = re.findall(r'public static final (int(?:\[\])?) (\w+)\s*=', m.group(2))
        types[m.group(1)] = [(name, kind == 'int[]') for kind, name in fields]
    return types


def field(name, target, is_array, r_class):
    kind = 'int[]' if is_array else 'int'
    return '        public static final %s %s = %s.%s;\n' % (kind, name, r_class, target)


def nested_body(nested, rtype, types, r_prefix):
    fields = types.get(rtype, [])
    arrays = {name for name, is_array in fields if is_array}
    out = []
    if nested in ALIASES_ONLY:
        pairs = list(ALIASES_ONLY[nested].items())
    else:
        pairs = [(name, name) for name, _ in fields]
        names = {name for name, _ in fields}
        pairs += [(a, t) for a, t in ALIASES.get(rtype, {}).items() if a not in names]
    for name, target in pairs:
        out.append(field(name, target, target in arrays, r_prefix + '.' + rtype))
    return out


def main():
    gen = sys.argv[1]
    r_path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    types = read_r(r_path)
    r_class = APP_PACKAGE + '.R'

    for holder, nests in HOLDERS.items():
        package, cls = holder.rsplit('.', 1)
        lines = ['/* Written by scripts/resource-holders.py from %s. */\n' % r_class,
                 'package %s;\n\n' % package,
                 'public final class %s {\n' % cls,
                 '    private %s() {}\n' % cls]
        for nested, rtype in nests.items():
            lines.append('\n    public static final class %s {\n' % nested)
            lines.append('        private %s() {}\n' % nested)
            lines += nested_body(nested, rtype, types, r_class)
            lines.append('    }\n')
        lines.append('}\n')
        out = os.path.join(gen, *package.split('.'), cls + '.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.writelines(lines)

    for package, nested, rtype in R_NESTED:
        path = os.path.join(gen, *package.split('.'), 'R.java')
        text = open(path, encoding='utf-8').read()
        if re.search(r'public static final class %s \{' % nested, text):
            continue
        body = ['    public static final class %s {\n' % nested]
        body += nested_body(nested, rtype, types, package + '.R')
        body.append('    }\n')
        end = text.rstrip().rfind('}')
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text[:end] + ''.join(body) + '}\n')


if __name__ == '__main__':
    main()
