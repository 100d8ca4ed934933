#!/usr/bin/env python3
"""Stand-in for the Kotlin Android Extensions' synthetic views (the compiler plugin has no Maven
support): for each layout that the sources import as kotlinx.android.synthetic.main.<layout>,
writes that package with one property per view id in the layout (and in the layouts it
includes), on Activity, Fragment and Dialog, and on View in the .view subpackage.

usage: synthetic.py <java source dir> <res dir> <app package> <output dir>"""
import os
import re
import sys
import xml.etree.ElementTree as ET

src, res, pkg, out = sys.argv[1:5]
ANDROID = '{http://schemas.android.com/apk/res/android}'
WIDGETS = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub', 'WebView': 'android.webkit.WebView',
           'SurfaceView': 'android.view.SurfaceView', 'TextureView': 'android.view.TextureView'}


def views(layout, seen=()):
    path = os.path.join(res, 'layout', layout + '.xml')
    if layout in seen or not os.path.exists(path):
        return {}
    found = {}
    for el in ET.parse(path).iter():
        if el.tag == 'include':
            inner = el.get('layout', '').replace('@layout/', '')
            found.update(views(inner, seen + (layout,)))
            cls = None
        elif el.tag in ('fragment', 'FragmentContainerView', 'androidx.fragment.app.FragmentContainerView'):
            cls = None
        elif '.' in el.tag:
            cls = el.tag
        else:
            cls = WIDGETS.get(el.tag, 'android.widget.' + el.tag)
        ident = el.get(ANDROID + 'id', '')
        m = re.match(r'@\+?id/(\w+)$', ident)
        if m:
            found[m.group(1)] = cls or 'android.view.View'
    return found


layouts = set()
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.kt'):
            with open(os.path.join(root, f), encoding='utf-8') as fh:
                layouts.update(re.findall(r'import kotlinx\.android\.synthetic\.main\.(\w+)\.', fh.read()))

for layout in sorted(layouts):
    found = views(layout)
    for sub, receivers in (('', ['android.app.Activity', 'androidx.fragment.app.Fragment', 'android.app.Dialog']),
                           ('.view', ['android.view.View'])):
        name = f'kotlinx.android.synthetic.main.{layout}{sub}'
        lines = [f'package {name}', '', f'import {pkg}.R', '']
        for ident, cls in sorted(found.items()):
            for r in receivers:
                finder = 'requireView().findViewById' if r.endswith('Fragment') else 'findViewById'
                lines.append(f'val {r}.{ident}: {cls} get() = {finder}<{cls}>(R.id.{ident})!!')
        d = os.path.join(out, *name.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'Synthetic.kt'), 'w', encoding='utf-8') as fh:
            fh.write('\n'.join(lines) + '\n')
