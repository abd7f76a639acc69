"""Rewrites the unpacked AARs' res/ folders into what Debian's aapt (v1, API 29) reads.

aapt v1 predates several resource forms the libraries use; each rewrite keeps the resource:
<macro> values are substituted, <id> tags become <item type="id">, format= is dropped from
android: attrs, fraction dimens become typed items, forward @id/ refs become @+id/, folders for
API 30 and newer are dropped, and android: attrs that API 29 lacks are dropped (styleables map
them to an app attr named android_X, which keeps the R field name).
"""
import os
import re
import shutil
import subprocess
import sys

root = sys.argv[1]
known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    stdout=subprocess.PIPE, stderr=subprocess.DEVNULL, text=True).stdout))

res_dirs = [os.path.join(root, d, 'res') for d in sorted(os.listdir(root))
            if os.path.isdir(os.path.join(root, d, 'res'))]

macros = {}
for res in res_dirs:
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
for res in res_dirs:
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def unknown(name):
    return name not in known


defined = set()


def styleable_attr(m):
    name = m.group(1)
    if not unknown(name):
        return m.group(0)
    if name in defined:
        return '<attr name="android_%s"/>' % name
    defined.add(name)
    return '<attr name="android_%s" format="reference|float|integer|color|dimension|boolean|string|fraction"/>' % name


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'(<attr[^>]*name="android:[^"]+")([^>]*?)\s*format="[^"]*"', r'\1\2', text)
    text = re.sub(r'<attr([^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'<attr\1\2', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # android: attrs unknown to API 29: in styleables an app attr named android_X (so that the R
    # field keeps the library's name, e.g. ColorStateListItem_android_lStar), in styles dropped
    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', styleable_attr, text)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


def fix_xml(text):
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


for res in res_dirs:
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = fix_xml(fix_values(text) if folder.startswith('values') else text)
            if folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
